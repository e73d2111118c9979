/*
 * Runs launcher.gameHelper.e() on the UI thread for connectGame. If that throws, it repeats
 * connectGame's own failure cleanup: the fallback callback gets 0 and all three pending callbacks
 * are cleared, so a later h() has no connect callback to call.
 */
package com.a1.runner.android;

class SignInTask implements Runnable {
    final AndroidLauncher launcher;
    private final AndroidLauncher launcherRef;

    SignInTask(AndroidLauncher launcher, AndroidLauncher launcherRef) {
        this.launcher = launcher;
        this.launcherRef = launcherRef;
    }

    @Override
    public void run() {
        try {
            launcher.gameHelper.e();
        } catch (Exception ex) {
            if (launcherRef.fallbackCallback != null) {
                launcherRef.fallbackCallback.onResult(0);
            }
            launcherRef.fallbackCallback = null;
            launcherRef.connectCallback = null;
            launcherRef.startCallback = null;
            ex.printStackTrace();
        }
    }

}
