// Stand-in for the ads SDK: ad events, all empty until overridden.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.a;

public abstract class AdListener implements a {
    /** Tapped. */
    public void a() {
    }

    /** Failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** Loaded. */
    public void b() {
    }

    /** Opened. */
    public void c() {
    }

    /** Closed. */
    public void d() {
    }

    /** Left the application. */
    public void e() {
    }
}
