// Stand-in for the ads SDK: hears of a loaded native content ad.
package com.google.android.gms.ads.b;

public interface j {
    void a(i ad);
}
