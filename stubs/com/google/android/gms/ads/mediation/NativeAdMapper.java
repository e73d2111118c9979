// Stand-in for the ads SDK: a mediated native ad, as its adapter hands it on.
package com.google.android.gms.ads.mediation;

public abstract class NativeAdMapper {
}
