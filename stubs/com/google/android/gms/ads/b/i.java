// Stand-in for the ads SDK: a loaded native content ad.
package com.google.android.gms.ads.b;

public class i {
}
