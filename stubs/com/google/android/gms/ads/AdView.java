// Stand-in for the ads SDK's banner view: a load is answered on the main looper, with no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;
    public boolean loading, loaded, paused, destroyed;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded) {
                listener.a();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: the listener hears later that it loaded, or failed when no ad unit is set. */
    public void a(AdRequest request) {
        this.request = request;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = adUnitId != null;
            if (loaded) {
                listener.b();
            } else {
                listener.a(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean d() {
        return loading;
    }

    public void a() {
        destroyed = true;
        loaded = false;
    }

    public void b() {
        paused = true;
    }

    public void c() {
        paused = false;
    }
}
