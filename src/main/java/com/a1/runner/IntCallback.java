/*
 * Callback taking one int result, e.g. -1 when an interstitial cannot load.
 */
package com.a1.runner;

public interface IntCallback {
    void onResult(int result);
}
