package com.a1.runner;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The game, as the platform launcher hands it to libGDX. It keeps the four services the launcher
 * provides.
 */
public class GameScreen extends ApplicationAdapter {
    public final GameServices gameServices;
    public final AdsController adsController;
    public final LeaderboardController leaderboardController;
    public final ScoreController scoreController;

    public GameScreen(GameServices gameServices, AdsController adsController,
                      LeaderboardController leaderboardController, ScoreController scoreController) {
        this.gameServices = gameServices;
        this.adsController = adsController;
        this.leaderboardController = leaderboardController;
        this.scoreController = scoreController;
    }
}
