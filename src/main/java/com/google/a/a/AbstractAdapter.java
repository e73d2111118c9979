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

/**
 * Abstract mediation adapter. It serves banner, interstitial and native requests through AdView,
 * InterstitialAd and AdLoader, and subclasses supply the extras bundle.
 */
@mg
public abstract class AbstractAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    protected AdView a;
    protected InterstitialAd b;
    private AdLoader c;

    /**
     * The returned bundle is attached to every request under class a.
     */
    protected abstract Bundle a(Bundle customEventExtras, Bundle adExtras);

    AdLoader.Builder a(Context context, String adUnitId) {
        return new AdLoader.Builder(context, adUnitId);
    }

    /**
     * Copies targeting from the mediation request into a fresh AdRequest. Unset fields are
     * skipped: null birthday, keywords or location, gender 0, and e() of -1.
     */
    AdRequest a(Context context, MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle adExtras) {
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
        if (mediationAdRequest.e() != -1) {
            // Any e() other than -1 becomes a boolean: 1 gives true and every other value false,
            // so 0 gives false.
            builder.a(mediationAdRequest.e() == 1);
        }
        builder.a(a.class, a(customEventExtras, adExtras));
        return builder.a();
    }

    /**
     * The ad unit id comes from the "pubid" key. The result is null when that key is absent, and
     * the call throws if the bundle itself is null.
     */
    public String a(Bundle customEventExtras) {
        return customEventExtras.getString("pubid");
    }

    /**
     * Drops all three ad objects. Only the banner has a() called on it before its reference is
     * released.
     */
    @Override
    public void a() {
        if (this.a != null) {
            this.a.a();
            this.a = null;
        }
        if (this.b != null) {
            this.b = null;
        }
        if (this.c != null) {
            this.c = null;
        }
    }

    @Override
    public void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize,
            final MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.a = new AdView(context);
        this.a.setAdSize(new AdSize(adSize.b(), adSize.a()));
        this.a.setAdUnitId(a(serverParameters));
        // The listener is set before the load so every banner event reaches the mediation
        // listener.
        this.a.setAdListener(new BannerForwarder(this, listener));
        this.a.a(a(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationInterstitialListener listener, Bundle serverParameters,
            MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.b = new InterstitialAd(context);
        this.b.a(a(serverParameters));
        this.b.a(new InterstitialForwarder(this, listener));
        this.b.a(a(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationNativeListener listener, Bundle serverParameters,
            NativeMediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        NativeForwarder forwarder = new NativeForwarder(this, listener);
        // Reads "pubid" directly, the same key that a(Bundle) uses.
        AdLoader.Builder loaderBuilder = a(context, serverParameters.getString("pubid")).a((AdListener) forwarder);
        com.google.android.gms.ads.b.c options = mediationAdRequest.g();
        if (options != null) {
            loaderBuilder.a(options);
        }
        // The forwarder is registered for type h only when h() is true, and for type j only when
        // i() is true.
        if (mediationAdRequest.h()) {
            loaderBuilder.a((com.google.android.gms.ads.b.h) forwarder);
        }
        if (mediationAdRequest.i()) {
            loaderBuilder.a((com.google.android.gms.ads.b.j) forwarder);
        }
        this.c = loaderBuilder.a();
        this.c.a(a(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    /**
     * No-op when no banner has been requested.
     */
    @Override
    public void b() {
        if (this.a != null) {
            this.a.b();
        }
    }

    @Override
    public void c() {
        if (this.a != null) {
            this.a.c();
        }
    }

    @Override
    public View d() {
        return this.a;
    }

    /**
     * Needs b from an earlier interstitial request. b is null before that and after a().
     */
    @Override
    public void e() {
        this.b.b();
    }
}
