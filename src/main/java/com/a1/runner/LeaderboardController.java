/*
 * Single call that opens the leaderboard screen, served by the Android launcher.
 */
package com.a1.runner;

public interface LeaderboardController {
    void showLeaderboard();
}
