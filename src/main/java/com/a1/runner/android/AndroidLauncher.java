/*
 * Android activity that hosts the libGDX game view with a banner ad pinned to the bottom, and
 * serves the game's interfaces for ads, leaderboard, score submission and event tracking. onCreate
 * must run first, because it builds the game view, banner, game helper, interstitial and tracker
 * that every other method uses. Ad work and sign-in are posted to the UI thread as separate
 * Runnable tasks, which reach back into this activity's package-private fields. startGame and
 * connectGame park callbacks and start-game state in fields. h(), i() and the failure paths in
 * connectGame and SignInTask read and clear them.
 */
package com.a1.runner.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.a1.runner.AdsController;
import com.a1.runner.GameScreen;
import com.a1.runner.GameServices;
import com.a1.runner.IntCallback;
import com.a1.runner.LeaderboardController;
import com.a1.runner.ScoreController;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.p;
import com.google.b.a.a.a;
import com.google.b.a.a.c;

import loomel.a1studio.com.R;

public class AndroidLauncher extends AndroidApplication implements
        GameServices, AdsController, LeaderboardController, ScoreController,
        c {

    /**
     * Taken from RunnerApplication at the end of onCreate; a trackEvent call before that hits a
     * null tracker, and the resulting exception is caught and printed.
     */
    Tracker tracker;

    /**
     * Pending result callback from startGame; h() calls it with 0 only after a successful online
     * score submit, and every cancel or failure path nulls it.
     */
    IntCallback startCallback;
    /**
     * Connect callbacks stored by connectGame: h() reports 0 to connectCallback, while i() and the
     * failure paths report 0 to fallbackCallback, and each of these nulls both.
     */
    IntCallback connectCallback;
    IntCallback fallbackCallback;

    /**
     * Start-game state read by h(): gameStarting makes h() open the leaderboard, and startOnline
     * also makes it submit startLevel as the score.
     */
    int startLevel;
    boolean startOnline;
    boolean gameStarting;

    /**
     * Gates connectGame, submitScore, isSignedIn and showLeaderboard; when false, these return
     * false or do nothing, without touching gameHelper.
     */
    boolean gamesEnabled = true;
    /**
     * Read only by showBannerAd, which skips the banner when this is false.
     */
    boolean interstitialEnabled = true;

    InterstitialAd interstitialAd;
    AdView bannerAd;
    a gameHelper;

    private void initGameHelper() {
        // 15 is the set of API client flags requested from the game helper
        gameHelper = new a(this, 15);
        gameHelper.b(false);
        gameHelper.a((c) this);
    }

    /**
     * True for an active network that is connected or connecting; a null active network or any
     * exception gives false.
     */
    private boolean isNetworkAvailable() {
        try{
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only creates the ad and sets its unit id; loading waits until requestInterstitial runs
     * LoadInterstitialTask.
     */
    private void initInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplication());
        String adUnitId = getResources().getString(
                R.string.interstitial_ad_unit_id);
        interstitialAd.a(adUnitId);
    }

    private View createGameView() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        // The same activity is passed as all four GameScreen constructor arguments.
        return initializeForView(
                new GameScreen(this, this, this, this), config);
    }

    private AdView createBannerAd() {
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.a);
        banner.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        banner.setBackgroundColor(Color.TRANSPARENT);
        banner.setAdListener(new BannerClickListener(this, this));
        return banner;
    }

    @Override
    public void exitApp() {
        this.finish();
        // finish() alone would only close the activity; System.exit(0) then ends the whole
        // process.
        System.exit(0);
    }

    @Override
    public void startGame(int level, boolean online, boolean connect,
                          IntCallback onConnect, IntCallback onFallback, IntCallback onResult) {
        // When games are disabled, connectGame returns without posting anything, so gameStarting
        // stays true until a later h() or i().
        gameStarting = true;
        startLevel = level;
        this.startOnline = online;
        this.startCallback = onResult;
        connectGame(onConnect, onFallback);
    }

    @Override
    public void requestInterstitial(final IntCallback cb) {
        // Offline requests fail at once with -1 on the caller's thread; otherwise
        // LoadInterstitialTask reports 0 or -1 later from the UI thread.
        if(!isNetworkAvailable()){
            cb.onResult(-1);
            return;
        }
        this.runOnUiThread(new LoadInterstitialTask(this,cb));
    }

    public void connectGame(IntCallback onSuccess, IntCallback onCancel) {
        if (isGamesEnabled()){
            // The callbacks are stored before posting, so that SignInTask's failure handling and
            // h() or i() can find them.
            this.fallbackCallback = onCancel;
            this.connectCallback = onSuccess;
            try {
                this.runOnUiThread(new SignInTask(this,this));
            } catch (final Exception ex) {
                if (fallbackCallback != null) {
                    fallbackCallback.onResult(0);
                }
                fallbackCallback = null;
                connectCallback = null;
                startCallback = null;
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void trackEvent(String event) {
        try {
            // Both tracker calls share one try, so a failure in either is printed and never
            // reaches the game.
            tracker.a(event);
            tracker.a(new p().a());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setGamesEnabled(boolean enabled) {
        this.gamesEnabled = enabled;
    }

    @Override
    public boolean submitScore(int score) {
        if (!isGamesEnabled()) {
            return false;
        }
        try {
            // A true result means only that the call returned without throwing; a missing string
            // resource or any exception from the call gives false.
            String leaderboardId = getResources().getString(
                    R.string.leaderboard_top_scores);
            com.google.android.gms.games.c.j.a(gameHelper.b(), leaderboardId,score);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void signOut() {
        try {
            this.runOnUiThread(new SignOutTask(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isSignedIn() {
        if (!isGamesEnabled()) {
            return false;
        }
        return gameHelper.c();
    }

    @Override
    public void showLeaderboard() {
        if (!isGamesEnabled()) {
            return;
        }
        try {
            String leaderboardId = getResources().getString(
                    R.string.leaderboard_top_scores);
            Intent leaderboardIntent = com.google.android.gms.games.c.j
                    .a(gameHelper.b(), leaderboardId);
            // Request code 100 gets no special handling here; onActivityResult hands every result
            // to gameHelper.
            startActivityForResult(leaderboardIntent, 100);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void showInterstitialAd() {
        if(!isNetworkAvailable()){
            return;
        }
        // InterstitialShowTask shows the ad only when interstitialAd.a() is true; otherwise the
        // task does nothing.
        this.runOnUiThread(new InterstitialShowTask(this,this));
    }

    @Override
    public void showBannerAd() {
        if(!isNetworkAvailable()){
            return;
        }
        if(interstitialEnabled){
            this.runOnUiThread(new ShowBannerTask(this));
        }  
    }

    @Override
    public void hideBannerAd() {
        // Unlike showBannerAd, hiding runs even when offline.
        this.runOnUiThread(new HideBannerTask(this));
    }

    // Completes a pending connect; if a game start is pending, submits its score and opens the leaderboard.
    @Override
    public void h() {
        if (connectCallback != null) {
            connectCallback.onResult(0);
        }
        fallbackCallback = null;
        connectCallback = null;
        if (gameStarting) {
            gameStarting = false;
            if (startOnline) {
                // Example: startGame(7, true, …) followed by h() submits 7, gives startCallback 0
                // and opens the leaderboard; with online false, only the leaderboard opens.
                // startCallback and startOnline are cleared whether or not the submit succeeds.
                if (submitScore(startLevel)) {
                    startCallback.onResult(0);
                }
                startCallback = null;
                startOnline = false;
            }
            showLeaderboard();
        }
    }

    // Cancels a pending game start and notifies the fallback callback.
    @Override
    public void i() {
        // With gameStarting false and connectCallback null, a later h() reports nothing and opens
        // no leaderboard.
        this.gameStarting = false;
        if (fallbackCallback != null) {
            fallbackCallback.onResult(0);
        }
        this.fallbackCallback = null;
        this.connectCallback = null;
        this.startCallback = null;
    }

    public boolean isGamesEnabled() {
        return gamesEnabled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // super runs first, then gameHelper receives every result, including the leaderboard's
        // request code 100.
        gameHelper.a(requestCode, resultCode, responseIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, which follows later in this
        // method.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The game view is added first and the banner second, so in the RelativeLayout the banner
        // draws over the game at the bottom centre instead of taking layout space from it.
        RelativeLayout layout = new RelativeLayout(this);
        View gameView = createGameView();
        layout.addView(gameView);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerAd = createBannerAd();
        layout.addView(bannerAd, lp);
        setContentView(layout);
        initGameHelper();
        initInterstitialAd();
        // The cast holds only if the manifest's application class is RunnerApplication; otherwise
        // onCreate throws ClassCastException.
        tracker = ((RunnerApplication) getApplication()).getTracker();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // gameHelper.a(Activity) here is matched by gameHelper.d() in onStop; both analytics calls
        // are matched the same way and only print their failures.
        gameHelper.a((Activity) this);
        try {
            GoogleAnalytics.a((Context) this).a(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameHelper.d();
        try {
            GoogleAnalytics.a((Context) this).c(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
