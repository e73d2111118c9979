// Stand-in for the ads SDK: this device's id for test requests.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public class o {
    private static final o instance = new o();

    public static o a() {
        return instance;
    }

    public String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
