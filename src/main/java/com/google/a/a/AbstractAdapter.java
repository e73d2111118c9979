/*
 * Mediation adapter base that serves banner, interstitial and native requests by building its own
 * ad SDK objects and relaying their events back through forwarder listeners. Each request path
 * reads the ad unit id from the "pubid" server parameter. It then wraps the caller's listener in
 * BannerForwarder, InterstitialForwarder or NativeForwarder, and starts a load with an AdRequest
 * from buildAdRequest. Subclasses supply only buildExtrasBundle, whose bundle goes into every
 * request. a() drops all three ad objects.
 */
package com.google.a.a;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.a.a.a.a;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.client.o;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.c.mg;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

@mg
public abstract class AbstractAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    /**
     * Set by the banner request and cleared by a(); b() and c() skip it when null, and d() then
     * returns null.
     */
    protected AdView adView;
    protected InterstitialAd interstitialAd;
    /**
     * Only the native request sets it, and a() clears it.
     */
    private AdLoader adLoader;

    /**
     * Its result is attached to every request this adapter builds; all three request paths pass
     * the server parameters as adExtras.
     */
    protected abstract Bundle buildExtrasBundle(Bundle customEventExtras, Bundle adExtras);

    /**
     * Package-private and non-final, so a subclass in this package can supply a different builder
     * for the native path.
     */
    AdLoader.Builder newAdLoaderBuilder(Context context, String adUnitId) {
        return new AdLoader.Builder(context, adUnitId);
    }

    /**
     * Copies each targeting value only when present: a null date, keyword set or location is
     * skipped, and so is a gender of 0. Example: keywords {"x", "y"} call builder.a(String) twice.
     */
    AdRequest buildAdRequest(Context context, MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle adExtras) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Date birthday = mediationAdRequest.a();
        if (birthday != null) {
            builder.a(birthday);
        }
        int gender = mediationAdRequest.b();
        if (gender != 0) {
            builder.a(gender);
        }
        Set<String> keywords = mediationAdRequest.c();
        if (keywords != null) {
            Iterator<String> iter = keywords.iterator();
            while (iter.hasNext()) {
                builder.a(iter.next());
            }
        }
        Location location = mediationAdRequest.d();
        if (location != null) {
            builder.a(location);
        }
        if (mediationAdRequest.f()) {
            builder.b(o.a().a(context));
        }
        // e() is read as three states: -1 leaves the flag unset, 1 passes true, and any other
        // value passes false.
        if (mediationAdRequest.e() != -1) {
            builder.a(mediationAdRequest.e() == 1);
        }
        builder.a(a.class, buildExtrasBundle(customEventExtras, adExtras));
        return builder.a();
    }

    /**
     * Bundle.getString gives null when "pubid" is absent, and that null goes unchanged to the
     * banner's or interstitial's unit id.
     */
    public String getAdUnitId(Bundle serverParameters) {
        return serverParameters.getString("pubid");
    }

    /**
     * The banner view gets a() before its reference is dropped, while the interstitial and loader
     * are only dereferenced; a second call does nothing, because every step checks for null.
     */
    @Override
    public void a() {
        if (this.adView != null) {
            this.adView.a();
            this.adView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
        if (this.adLoader != null) {
            this.adLoader = null;
        }
    }

    @Override
    public void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize,
            final MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.adView = new AdView(context);
        // Builds a new AdSize from the requested size's b() and a() values instead of reusing
        // adSize itself.
        this.adView.setAdSize(new AdSize(adSize.b(), adSize.a()));
        this.adView.setAdUnitId(getAdUnitId(serverParameters));
        // The listener is set before the load starts, so the forwarder receives every event from
        // this request.
        this.adView.setAdListener(new BannerForwarder(this, listener));
        this.adView.a(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationInterstitialListener listener, Bundle serverParameters,
            MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.a(getAdUnitId(serverParameters));
        // As with the banner, the forwarder is attached before the load call.
        this.interstitialAd.a(new InterstitialForwarder(this, listener));
        this.interstitialAd.a(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationNativeListener listener, Bundle serverParameters,
            NativeMediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        NativeForwarder forwarder = new NativeForwarder(this, listener);
        // Reads "pubid" directly, the same key that getAdUnitId uses.
        AdLoader.Builder loaderBuilder = newAdLoaderBuilder(context, serverParameters.getString("pubid")).a((AdListener) forwarder);
        // Options are applied only when non-null. The forwarder is registered for the b.h and b.j
        // ad types only when h() or i() respectively is true, yet the loader is built and loaded
        // even if neither is.
        com.google.android.gms.ads.b.c options = mediationAdRequest.g();
        if (options != null) {
            loaderBuilder.a(options);
        }
        if (mediationAdRequest.h()) {
            loaderBuilder.a((com.google.android.gms.ads.b.h) forwarder);
        }
        if (mediationAdRequest.i()) {
            loaderBuilder.a((com.google.android.gms.ads.b.j) forwarder);
        }
        // The loader is built only after every registration above, and it is kept so that a() can
        // drop it later.
        this.adLoader = loaderBuilder.a();
        this.adLoader.a(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void b() {
        if (this.adView != null) {
            this.adView.b();
        }
    }

    @Override
    public void c() {
        if (this.adView != null) {
            this.adView.c();
        }
    }

    @Override
    public View d() {
        return this.adView;
    }

    /**
     * Needs interstitialAd from an earlier interstitial request. It is null before that and after a().
     */
    @Override
    public void e() {
        this.interstitialAd.b();
    }
}
