package com.google.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards interstitial events to the mediation listener with the same mapping as
 * BannerForwarder. The adapter is always the source and errorCode passes through unchanged.
 */
final class InterstitialForwarder extends AdListener implements a {
    final AbstractAdapter a;
    final MediationInterstitialListener b;

    public InterstitialForwarder(AbstractAdapter adapter, MediationInterstitialListener listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public void a() {
        this.b.b(this.a);
    }

    @Override
    public void a(int errorCode) {
        this.b.a(this.a, errorCode);
    }

    @Override
    public void b() {
        this.b.a(this.a);
    }

    @Override
    public void c() {
        this.b.c(this.a);
    }

    @Override
    public void d() {
        this.b.d(this.a);
    }

    @Override
    public void e() {
        this.b.e(this.a);
    }
}
