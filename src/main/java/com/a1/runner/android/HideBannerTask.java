/*
 * UI-thread task that hides the bottom banner. It ends with the banner disabled and GONE, so it
 * takes no room in the layout; an exception in the try is printed and leaves the banner visible.
 */
package com.a1.runner.android;

import android.view.View;

class HideBannerTask implements Runnable {
    final AndroidLauncher launcher;

    HideBannerTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.bannerAd.setEnabled(true);
        launcher.bannerAd.setVisibility(View.VISIBLE);
        try {
            launcher.bannerAd.setEnabled(false);
            launcher.bannerAd.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
