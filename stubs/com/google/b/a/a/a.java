// Stand-in for the games sign-in helper: a sign-in screen's result signs in; no server is reached.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class a {
    public static final int RC_SIGN_IN = 9001;
    public static final String ACTION_SIGN_IN = "com.google.android.gms.SIGN_IN";

    private final GoogleApiClient client = new GoogleApiClient();
    private Activity activity;
    private c listener;
    private boolean debugLog;
    /** The user's choice: kept across a stop, which only disconnects. */
    private boolean signedIn;

    public a(Activity activity, int clientFlags) {
        this.activity = activity;
    }

    public void b(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    /** On start: reconnects a user who signed in before. */
    public void a(Activity activity) {
        this.activity = activity;
        client.connected = signedIn;
    }

    /** On stop. */
    public void d() {
        client.connected = false;
    }

    /** Begins sign-in: signed in already, h() at once; else a sign-in screen for a result. */
    public void e() {
        if (c()) {
            listener.h();
        } else {
            activity.startActivityForResult(new Intent(ACTION_SIGN_IN), RC_SIGN_IN);
        }
    }

    /** Signs out. */
    public void f() {
        signedIn = false;
        client.connected = false;
    }

    public boolean c() {
        return client.connected;
    }

    public GoogleApiClient b() {
        return client;
    }

    /** The sign-in screen's result completes the sign-in: RESULT_OK signs in, any other fails. */
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        if (debugLog) {
            Log.d("GameHelper", "sign-in result " + resultCode);
        }
        signedIn = resultCode == Activity.RESULT_OK;
        client.connected = signedIn;
        if (signedIn) {
            listener.h();
        } else {
            listener.i();
        }
    }
}
