// Stand-in for the ads SDK: a listener for ad taps.
package com.google.android.gms.ads.internal.client;

public interface a {
    void a();
}
