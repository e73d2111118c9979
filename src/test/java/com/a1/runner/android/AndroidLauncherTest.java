/*
 * Runs AndroidLauncher under Robolectric and checks its window and layout, banner and interstitial
 * ads, games sign-in, scores, leaderboard and analytics hits. Each callback is recorded as a
 * string made of a name and the int it got, so a test can compare the full order and count of
 * answers. Posted work runs only when the main looper is idled. Sign-in is answered by returning a
 * result to the screen the launcher started for it.
 */
package com.a1.runner.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.a1.runner.GameScreen;
import com.a1.runner.IntCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.games.c.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loomel.a1studio.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own activity, already
     * taken through setup's create, start and resume.
     */
    private final ActivityController<AndroidLauncher> controller =
            Robolectric.buildActivity(AndroidLauncher.class).setup();
    private final AndroidLauncher launcher = controller.get();
    private final List<String> results = new ArrayList<>();

    /**
     * E.g. record("load") given 0 adds "load0", and given -1 adds "load-1".
     */
    private IntCallback record(String name) {
        return result -> results.add(name + result);
    }

    /**
     * Posted tasks run only when the looper is idled, so assertions on an asynchronous answer need
     * this first.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Gives the screen name ("&cd") of the latest hit, and throws if no hit has been recorded.
     */
    private String lastScreen() {
        List<Map<String, String>> hits = launcher.tracker.hits;
        return hits.get(hits.size() - 1).get("&cd");
    }

    /** Sign-in begins with a screen for a result; its answer goes back through onActivityResult. */
    private void answerSignIn(int resultCode) {
        // Taking the pending request consumes it, so a later getNextStartedActivityForResult sees
        // only what was started after this; with none pending this gives null and the next line
        // throws.
        IntentForResult signIn = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(com.google.b.a.a.a.RC_SIGN_IN, signIn.requestCode);
        shadowOf(launcher).receiveResult(signIn.intent, resultCode, null);
    }

    private String leaderboardId() {
        return launcher.getString(R.string.leaderboard_top_scores);
    }

    @Test
    public void start() {
        int flags = launcher.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(launcher.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // The content root holds one RelativeLayout whose first child is the game view and whose
        // second child is the banner.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        // The game view's tag holds the GameScreen, which was built with the launcher as its ads
        // controller.
        GameScreen game = (GameScreen) layout.getChildAt(0).getTag();
        assertSame(launcher, game.adsController);
        assertSame(launcher.bannerAd, layout.getChildAt(1));
        int[] rules = ((RelativeLayout.LayoutParams) launcher.bannerAd.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(launcher.getString(R.string.interstitial_ad_unit_id), launcher.interstitialAd.adUnitId);
        RunnerApplication application = (RunnerApplication) launcher.getApplication();
        assertSame(application.getTracker(), launcher.tracker);
        assertEquals("UA-00000000-0", launcher.tracker.trackingId);
        // Analytics keeps the launcher as started while it runs, and stopping the activity clears
        // it.
        assertSame(launcher, GoogleAnalytics.a((Context) launcher).started);
        controller.stop();
        assertNull(GoogleAnalytics.a((Context) launcher).started);
    }

    @Test
    public void bannerShowsLoadsOnceTracksTapsAndHides() {
        // Hiding before the first show checks that a show re-enables and reveals the banner.
        launcher.hideBannerAd();
        launcher.showBannerAd();
        assertTrue(launcher.bannerAd.isEnabled());
        assertEquals(View.VISIBLE, launcher.bannerAd.getVisibility());
        Object request = launcher.bannerAd.request;
        assertTrue(launcher.bannerAd.d());
        // A second show keeps the same request object, so the banner is loaded only once.
        launcher.showBannerAd();
        assertSame(request, launcher.bannerAd.request);
        // Posted work runs before the tap, and the tap must then add a screen hit named
        // banner_ad_clicked.
        idle();
        launcher.bannerAd.performClick();
        assertEquals("banner_ad_clicked", lastScreen());
        launcher.hideBannerAd();
        assertFalse(launcher.bannerAd.isEnabled());
        assertEquals(View.GONE, launcher.bannerAd.getVisibility());
        goOffline();
        launcher.showBannerAd();
        assertEquals(View.GONE, launcher.bannerAd.getVisibility());
    }

    @Test
    public void interstitialLoadsThenShows() {
        // Once the looper idles, the load has answered exactly once, with 0.
        launcher.requestInterstitial(record("load"));
        idle();
        assertEquals(List.of("load0"), results);
        launcher.showInterstitialAd();
        assertFalse(launcher.interstitialAd.a());
        assertEquals("interstitial_ad", lastScreen());
    }

    @Test
    public void interstitialGivesMinusOneOnceOfflineOrOnAFailedLoad() {
        // A null unit id makes this first load fail, as the expected "failed-1" shows.
        launcher.interstitialAd.a((String) null);
        launcher.requestInterstitial(record("failed"));
        goOffline();
        launcher.requestInterstitial(record("offline"));
        idle();
        // The offline request, though made second, must answer ahead of the failed load, each with
        // -1 and each only once.
        assertEquals(List.of("offline-1", "failed-1"), results);
    }

    @Test
    public void signInSucceedsOrIsCancelledAndSignsOut() {
        launcher.connectGame(record("success"), record("cancel"));
        answerSignIn(Activity.RESULT_OK);
        assertTrue(launcher.isSignedIn());
        // Signing out ends the signed-in state, so the second connect must start a fresh sign-in.
        launcher.signOut();
        assertFalse(launcher.isSignedIn());
        launcher.connectGame(record("success"), record("cancel"));
        answerSignIn(Activity.RESULT_CANCELED);
        assertFalse(launcher.isSignedIn());
        // Each connect answers through exactly one of its two callbacks: success with 0 after
        // RESULT_OK, cancel with 0 after RESULT_CANCELED.
        assertEquals(List.of("success0", "cancel0"), results);
    }

    @Test
    public void gamesDisabledDoNothing() {
        launcher.connectGame(record("success"), record("cancel"));
        answerSignIn(Activity.RESULT_OK);
        // Disabling games after a successful sign-in also ends it: later connects store no
        // callback and start no sign-in screen, scores are refused, and isSignedIn gives false.
        launcher.setGamesEnabled(false);
        launcher.connectGame(record("success"), record("cancel"));
        assertNull(launcher.connectCallback);
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        assertFalse(launcher.submitScore(7));
        assertFalse(launcher.isSignedIn());
    }

    @Test
    public void scoresAndLeaderboardNeedSignIn() {
        assertFalse(launcher.submitScore(5));
        launcher.connectGame(record("success"), record("cancel"));
        answerSignIn(Activity.RESULT_OK);
        assertTrue(launcher.submitScore(42));
        // 42 must be the latest value listed under the top-scores leaderboard id.
        assertEquals(Integer.valueOf(42), last(j.scores.get(leaderboardId())));
        launcher.showLeaderboard();
        IntentForResult leaderboard = shadowOf(launcher).getNextStartedActivityForResult();
        // The leaderboard screen is started with request code 100 and carries the leaderboard id
        // as an extra.
        assertEquals(100, leaderboard.requestCode);
        assertEquals(leaderboardId(), leaderboard.intent.getStringExtra(j.EXTRA_LEADERBOARD_ID));
    }

    private static Integer last(List<Integer> scores) {
        return scores.get(scores.size() - 1);
    }

    @Test
    public void startGameSubmitsAndShowsLeaderboardAfterSignIn() {
        // With online and connect both true and sign-in granted, connect gets 0 and then result
        // gets 0, 1234 is submitted as the score, and the leaderboard opens.
        launcher.startGame(1234, true, true, record("connect"), record("fallback"), record("result"));
        answerSignIn(Activity.RESULT_OK);
        assertEquals(List.of("connect0", "result0"), results);
        assertEquals(Integer.valueOf(1234), last(j.scores.get(leaderboardId())));
        assertEquals(100, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
        launcher.signOut();
        // With online false, 99 is not submitted, since 1234 stays latest, yet the leaderboard
        // still opens.
        launcher.startGame(99, false, true, record("connect"), record("fallback"), record("result"));
        answerSignIn(Activity.RESULT_OK);
        assertEquals(Integer.valueOf(1234), last(j.scores.get(leaderboardId())));
        assertEquals(100, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void startGameFallsBackWhenSignInIsCancelled() {
        // A cancelled sign-in answers only fallback, with 0, clears the stored start callback and
        // opens no leaderboard.
        launcher.startGame(1234, true, true, record("connect"), record("fallback"), record("result"));
        answerSignIn(Activity.RESULT_CANCELED);
        assertEquals(List.of("fallback0"), results);
        assertNull(launcher.startCallback);
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    @Test
    public void trackEventSendsOneHitNamedForTheEvent() {
        int before = launcher.tracker.hits.size();
        launcher.trackEvent("level_start");
        // Exactly one hit is added, a screenview whose screen name is the event string.
        assertEquals(before + 1, launcher.tracker.hits.size());
        assertEquals("level_start", lastScreen());
        assertEquals("screenview", launcher.tracker.hits.get(before).get("&t"));
    }
}
