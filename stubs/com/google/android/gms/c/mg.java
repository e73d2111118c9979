// Stand-in for the ads SDK's class marker annotation.
package com.google.android.gms.c;

public @interface mg {
}
