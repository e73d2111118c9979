/*
 * Turns the ad SDK's interstitial callbacks into the IntCallback codes that requestInterstitial
 * uses: b() gives 0, and a(int) gives -1 whatever the reason code.
 */
package com.a1.runner.android;

import com.a1.runner.IntCallback;
import com.google.android.gms.ads.AdListener;

class InterstitialLoadListener extends AdListener {
    private final IntCallback cb;

    InterstitialLoadListener(LoadInterstitialTask parent, IntCallback cb) {
    	super();
        this.cb = cb;
    }

    @Override
    public void b() {
        cb.onResult(0);
    }

    @Override
    public void a(int reason) {
        cb.onResult(-1);
    }
}
