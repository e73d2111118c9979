/*
 * UI-thread task behind requestInterstitial. It first attaches a new InterstitialLoadListener for
 * this caller's callback. If interstitialAd.a() is already true, it reports 0 at once; otherwise
 * it sends a new AdRequest, and the listener reports later. Any exception reports -1.
 */
package com.a1.runner.android;

import com.a1.runner.IntCallback;
import com.google.android.gms.ads.AdRequest;

class LoadInterstitialTask implements Runnable {
    final AndroidLauncher launcherRef;
    private final IntCallback cb;

    LoadInterstitialTask(AndroidLauncher launcher, IntCallback cb) {
        this.launcherRef = launcher;
        this.cb = cb;
    }

    @Override
    public void run() {
        try {
            launcherRef.interstitialAd.a(new InterstitialLoadListener(this,cb));
            if (!launcherRef.interstitialAd.a()) {
                AdRequest adRequest = new AdRequest.Builder().a();
                launcherRef.interstitialAd.a(adRequest);
            } else {
                cb.onResult(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            cb.onResult(-1);
        }

    }

}
