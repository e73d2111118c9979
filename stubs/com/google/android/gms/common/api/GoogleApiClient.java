// Stand-in for Google Play services' API client: connected or not; no server is reached.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public boolean connected;
}
