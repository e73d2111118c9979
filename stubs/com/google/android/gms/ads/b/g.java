// Stand-in for the ads SDK: a loaded native app-install ad.
package com.google.android.gms.ads.b;

public class g {
}
