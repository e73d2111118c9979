/*
 * Platform calls from the game: exit, sign-in state, analytics events, and a startGame that
 * answers through three IntCallbacks.
 */
package com.a1.runner;

public interface GameServices {
    void exitApp();

    void startGame(int level, boolean online, boolean connect,
                   IntCallback onConnect, IntCallback onFallback, IntCallback onResult);

    void trackEvent(String event);

    void setGamesEnabled(boolean enabled);

    void signOut();

    boolean isSignedIn();
}
