// Stand-in for the games service's leaderboards: scores are kept here, per leaderboard; no server is reached.
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j {
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final Map<String, List<Integer>> scores = new HashMap<>();

    public static synchronized void a(GoogleApiClient client, String leaderboardId, int score) {
        signedIn(client);
        scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    /** The Intent of the leaderboard's screen. */
    public static Intent a(GoogleApiClient client, String leaderboardId) {
        signedIn(client);
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    private static void signedIn(GoogleApiClient client) {
        if (!client.connected) {
            throw new IllegalStateException("not signed in");
        }
    }
}
