// Stand-in for the ads SDK's interstitial: a load is answered on the main looper, with no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: the listener hears later that it loaded, or failed when no ad unit is set. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null;
            if (loaded) {
                listener.b();
            } else {
                listener.a(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public void b() {
        if (loaded) {
            loaded = false;
            listener.c();
        }
    }
}
