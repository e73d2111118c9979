// Stand-in for the ads SDK: a mediated native request.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.b.c;

public interface NativeMediationAdRequest extends MediationAdRequest {
    c g();

    /** App-install ads wanted. */
    boolean h();

    /** Content ads wanted. */
    boolean i();
}
