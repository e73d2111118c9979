/*
 * Ad listener for the bottom banner. When its a() callback fires, it logs a "banner_ad_clicked"
 * event through the launcher's trackEvent.
 */
package com.a1.runner.android;

import com.google.android.gms.ads.AdListener;

class BannerClickListener extends AdListener {
    private final AndroidLauncher launcherRef;

    BannerClickListener(AndroidLauncher launcher, AndroidLauncher launcherRef) {
        super();
        this.launcherRef = launcherRef;
    }

    @Override
    public void a() {
        launcherRef.trackEvent("banner_ad_clicked");
    }
}
