package com.google.a.a;

import com.google.android.gms.ads.b.i;
import com.google.android.gms.ads.mediation.NativeAdMapper;

/**
 * Hands a loaded content ad to the mediation listener.
 */
final class ContentAdMapper extends NativeAdMapper {
    final i ad;

    ContentAdMapper(i ad) {
        this.ad = ad;
    }
}
