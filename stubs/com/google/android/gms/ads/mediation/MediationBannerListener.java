// Stand-in for the ads SDK: hears a mediated banner's events.
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
    /** Loaded. */
    void a(MediationBannerAdapter adapter);

    /** Failed to load, with an error code. */
    void a(MediationBannerAdapter adapter, int errorCode);

    /** Tapped. */
    void b(MediationBannerAdapter adapter);

    /** Opened. */
    void c(MediationBannerAdapter adapter);

    /** Closed. */
    void d(MediationBannerAdapter adapter);

    /** Left the application. */
    void e(MediationBannerAdapter adapter);
}
