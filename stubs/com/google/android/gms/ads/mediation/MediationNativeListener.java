// Stand-in for the ads SDK: hears a mediated native ad's events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
    /** Loaded, with the ad's mapper. */
    void a(MediationNativeAdapter adapter, NativeAdMapper mapper);

    /** Failed to load, with an error code. */
    void a(MediationNativeAdapter adapter, int errorCode);

    /** Tapped. */
    void a(MediationNativeAdapter adapter);

    /** Opened. */
    void b(MediationNativeAdapter adapter);

    /** Closed. */
    void c(MediationNativeAdapter adapter);

    /** Left the application. */
    void d(MediationNativeAdapter adapter);
}
