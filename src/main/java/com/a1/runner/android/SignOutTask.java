package com.a1.runner.android;

class SignOutTask implements Runnable {
    final AndroidLauncher launcher;

    SignOutTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Runs on the UI thread. Errors are logged, not rethrown.
     */
    @Override
    public void run() {
        try {
            launcher.gameHelper.f();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
