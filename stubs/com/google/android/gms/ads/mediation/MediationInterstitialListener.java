// Stand-in for the ads SDK: hears a mediated interstitial's events.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    /** Loaded. */
    void a(MediationInterstitialAdapter adapter);

    /** Failed to load, with an error code. */
    void a(MediationInterstitialAdapter adapter, int errorCode);

    /** Tapped. */
    void b(MediationInterstitialAdapter adapter);

    /** Opened. */
    void c(MediationInterstitialAdapter adapter);

    /** Closed. */
    void d(MediationInterstitialAdapter adapter);

    /** Left the application. */
    void e(MediationInterstitialAdapter adapter);
}
