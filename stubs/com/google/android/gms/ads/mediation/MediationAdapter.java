// Stand-in for the ads SDK: what every mediation adapter does.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    /** Destroy. */
    void a();

    /** Pause. */
    void b();

    /** Resume. */
    void c();
}
