package com.google.a.a;

import com.google.android.gms.ads.b.g;
import com.google.android.gms.ads.mediation.NativeAdMapper;

/**
 * Hands a loaded app-install ad to the mediation listener.
 */
final class AppInstallAdMapper extends NativeAdMapper {
    final g ad;

    AppInstallAdMapper(g ad) {
        this.ad = ad;
    }
}
