package com.google.a.a;

import com.google.android.gms.ads.b.i;
import com.google.android.gms.ads.mediation.NativeAdMapper;

/**
 * Hands a loaded content ad to the mediation listener.
 */
final class c extends NativeAdMapper {
    final i a;

    c(i ad) {
        this.a = ad;
    }
}
