/*
 * Submits a score; the tests expect false when signed out or when games are disabled.
 */
package com.a1.runner;

public interface ScoreController {
    boolean submitScore(int score);
}
