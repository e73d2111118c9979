/*
 * UI-thread task that shows the launcher's interstitial only when interstitialAd.a() is true, and
 * then logs an "interstitial_ad" event; otherwise it does nothing. Both fields receive the same
 * launcher from showInterstitialAd.
 */
package com.a1.runner.android;

class InterstitialShowTask implements Runnable {
    final AndroidLauncher launcher;
    private final AndroidLauncher launcherRef;

    InterstitialShowTask(AndroidLauncher launcher, AndroidLauncher launcherRef) {
        this.launcher = launcher;
        this.launcherRef = launcherRef;
    }

    @Override
    public void run() {
        try {
            if (launcher.interstitialAd.a()) {
                launcher.interstitialAd.b();
                launcherRef.trackEvent("interstitial_ad");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
