// Stand-in for the ads SDK's native ad loader: a load is answered on the main looper, with no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.b.c;
import com.google.android.gms.ads.b.g;
import com.google.android.gms.ads.b.h;
import com.google.android.gms.ads.b.i;
import com.google.android.gms.ads.b.j;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** An app-install ad goes to the h listener when one is set, else a content ad to the j one. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.appInstall != null) {
                builder.appInstall.a(new g());
            } else if (builder.content != null) {
                builder.content.a(new i());
            } else {
                builder.listener.a(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public static class Builder {
        private AdListener listener;
        private h appInstall;
        private j content;

        public Builder(Context context, String adUnitId) {
        }

        public Builder a(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /** Native ad options; the stand-in's ads take none. */
        public Builder a(c options) {
            return this;
        }

        public Builder a(h listener) {
            this.appInstall = listener;
            return this;
        }

        public Builder a(j listener) {
            this.content = listener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
