/*
 * Drives the concrete adapter a as the ads SDK would, with proxy listeners that log each call and
 * proxy requests that answer from fixed arrays. Loads are answered through the main looper, so
 * tests idle it before they check the log. The checks cover the banner life cycle, interstitial
 * load and show, native results by kind, and how targeting is copied into an AdRequest.
 */
package com.google.a.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.a.a.a.a;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the ads SDK, the adapter's host: it makes the adapter and hands it listeners and requests. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AbstractAdapter adapter = new a();
    private final List<String> events = new ArrayList<>();

    /** A listener that records each event as its method name and last argument's class or value. */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // E.g. a(adapter) logs "a", a(adapter, 1) logs "a1", and a(adapter, mapper)
                    // logs "aAppInstallAdMapper".
                    Object last = args[args.length - 1];
                    events.add(method.getName() + (last == adapter ? "" : last instanceof Integer
                            ? last : last.getClass().getSimpleName()));
                    return null;
                }));
    }

    /** A request answering a() to i() with the given values in turn. */
    private static NativeMediationAdRequest request(Object... answers) {
        return (NativeMediationAdRequest) Proxy.newProxyInstance(AdapterTest.class.getClassLoader(),
                new Class<?>[] {NativeMediationAdRequest.class},
                (proxy, method, args) -> answers[method.getName().charAt(0) - 'a']);
    }

    private static NativeMediationAdRequest plain(boolean appInstall, boolean content) {
        // Gives the values buildAdRequest skips: null birthday, keywords and location, gender 0,
        // e() of -1 and f() false; only h() and i() vary.
        return request(null, 0, null, null, -1, false, null, appInstall, content);
    }

    private static Bundle pubid(String adUnitId) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("pubid", adUnitId);
        return serverParameters;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsPausesResumesAndIsDestroyed() {
        adapter.a(context, listener(MediationBannerListener.class), pubid("x"), AdSize.a, plain(false, false), null);
        AdView view = (AdView) adapter.d();
        assertEquals("x", view.adUnitId);
        assertEquals(320, view.adSize.b());
        assertEquals(50, view.adSize.a());
        idle();
        // The single "a" is the load, because the forwarder's b() calls the listener's a(adapter).
        assertEquals(List.of("a"), events);
        adapter.b();
        assertTrue(view.paused);
        adapter.c();
        assertFalse(view.paused);
        // a() destroys the view and drops it, so d() then gives null.
        adapter.a();
        assertTrue(view.destroyed);
        assertNull(adapter.d());
    }

    @Test
    public void bannerWithoutPubidFails() {
        adapter.a(context, listener(MediationBannerListener.class), new Bundle(), AdSize.a, plain(false, false), null);
        idle();
        // Without "pubid" the unit id is null and the load fails; the forwarder passes the code
        // on, so the log reads "a" followed by the error code.
        assertEquals(List.of("a" + AdRequest.ERROR_CODE_INVALID_REQUEST), events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        adapter.a(context, listener(MediationInterstitialListener.class), pubid("x"), plain(false, false), null);
        idle();
        adapter.e();
        // The load logs "a", and showing through e() must then log "c".
        assertEquals(List.of("a", "c"), events);
    }

    @Test
    public void nativeAdsAreWrappedByKind() {
        adapter.a(context, listener(MediationNativeListener.class), pubid("x"), plain(true, true), null);
        adapter.a(context, listener(MediationNativeListener.class), pubid("x"), plain(false, true), null);
        adapter.a(context, listener(MediationNativeListener.class), pubid("x"), plain(false, false), null);
        idle();
        // Loads answer in request order: with both kinds registered the app-install mapper is
        // expected, content alone gives the content mapper, and neither gives the invalid-request
        // error.
        assertEquals(List.of("aAppInstallAdMapper", "aContentAdMapper", "a" + AdRequest.ERROR_CODE_INVALID_REQUEST),
                events);
    }

    @Test
    public void targetingIsCopied() {
        Date birthday = new Date(0);
        Location location = new Location("gps");
        Bundle extras = new Bundle();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // e() of 1 becomes childDirected TRUE, f() true adds one test device (here the ANDROID_ID
        // stored above), and the extras bundle is passed on as the same object.
        AdRequest request = adapter.buildAdRequest(context,
                request(birthday, 2, Set.of("run"), location, 1, true, null, false, false), extras, pubid("x"));
        assertSame(birthday, request.birthday);
        assertEquals(2, request.gender);
        assertEquals(List.of("run"), request.keywords);
        assertSame(location, request.location);
        assertEquals(Boolean.TRUE, request.childDirected);
        assertEquals(List.of("device-1"), request.testDevices);
        assertSame(extras, request.extras.get(a.class));
        // e() of 0 gives FALSE, gender 0 leaves the default, f() false adds no device, and null
        // extras still yield a bundle from a.
        request = adapter.buildAdRequest(context, request(null, 0, null, null, 0, false, null, false, false), null, pubid("x"));
        assertEquals(Boolean.FALSE, request.childDirected);
        assertEquals(0, request.gender);
        assertTrue(request.testDevices.isEmpty());
        assertNotNull(request.extras.get(a.class));
        // With e() at -1, childDirected is never set and stays null.
        assertNull(adapter.buildAdRequest(context, plain(false, false), null, null).childDirected);
    }
}
