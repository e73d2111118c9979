/*
 * Ad calls the game makes; interstitial loads answer through IntCallback.
 */
package com.a1.runner;

public interface AdsController {
    void requestInterstitial(IntCallback cb);

    void showInterstitialAd();

    void showBannerAd();

    void hideBannerAd();
}
