package com.google.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.mediation.MediationNativeListener;

/**
 * Forwards native loader events with a mapping unlike BannerForwarder and InterstitialForwarder:
 * a() goes to listener a, c() to b, d() to c and e() to d. b() forwards nothing.
 */
final class NativeForwarder extends AdListener implements com.google.android.gms.ads.b.h,
        com.google.android.gms.ads.b.j, a {
    final AbstractAdapter a;
    final MediationNativeListener b;

    public NativeForwarder(AbstractAdapter adapter, MediationNativeListener listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public void a(int errorCode) {
        this.b.a(this.a, errorCode);
    }

    @Override
    public void a() {
        this.b.a(this.a);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        this.b.b(this.a);
    }

    @Override
    public void d() {
        this.b.c(this.a);
    }

    @Override
    public void e() {
        this.b.d(this.a);
    }

    /**
     * Each loaded g or i object is wrapped in AppInstallAdMapper or ContentAdMapper respectively
     * before being forwarded.
     */
    @Override
    public void a(com.google.android.gms.ads.b.g ad) {
        this.b.a(this.a, new AppInstallAdMapper(ad));
    }

    @Override
    public void a(com.google.android.gms.ads.b.i ad) {
        this.b.a(this.a, new ContentAdMapper(ad));
    }
}
