// Stand-in for the ads SDK: a request that keeps the targeting set on its Builder.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public Date birthday;
    public int gender;
    public final List<String> keywords = new ArrayList<>();
    public Location location;
    public final List<String> testDevices = new ArrayList<>();
    public Boolean childDirected;
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder a(Date birthday) {
            request.birthday = birthday;
            return this;
        }

        public Builder a(int gender) {
            request.gender = gender;
            return this;
        }

        public Builder a(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder a(Location location) {
            request.location = location;
            return this;
        }

        public Builder b(String testDevice) {
            request.testDevices.add(testDevice);
            return this;
        }

        public Builder a(boolean childDirected) {
            request.childDirected = childDirected;
            return this;
        }

        public Builder a(Class<?> adapter, Bundle extras) {
            request.extras.put(adapter, extras);
            return this;
        }

        /**
         * Hands back the same request object on every call, so builder calls made after this
         * change a request already returned; the ads SDK's Builder makes a new AdRequest each time
         * it builds.
         */
        public AdRequest a() {
            return request;
        }
    }
}
