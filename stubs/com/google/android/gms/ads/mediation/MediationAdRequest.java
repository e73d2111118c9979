// Stand-in for the ads SDK: the targeting that a mediated request carries.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
    Date a();

    int b();

    Set<String> c();

    Location d();

    /** Child-directed: 1 yes, 0 no, -1 unset. */
    int e();

    /** Testing. */
    boolean f();
}
