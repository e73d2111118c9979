// Stand-in for the ads SDK: native ad options.
package com.google.android.gms.ads.b;

public class c {
}
