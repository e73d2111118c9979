/*
 * UI-thread task that enables the banner and makes it visible, then sends a new AdRequest only
 * when bannerAd.d() is false. An exception from that step is printed and leaves the banner
 * visible.
 */
package com.a1.runner.android;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class ShowBannerTask implements Runnable {
    final AndroidLauncher launcher;

    ShowBannerTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.bannerAd.setEnabled(true);
        launcher.bannerAd.setVisibility(View.VISIBLE);
        try {
            if (!launcher.bannerAd.d()) {
                AdRequest adRequest = new AdRequest.Builder().a();
                launcher.bannerAd.a(adRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
