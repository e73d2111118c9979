// Stand-in for libGDX's Android backend: an Activity that gives a plain view for the game, with no renderer.
// The real gdx-backend-android needs EGL, which Robolectric lacks; members keep libGDX's names.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

public class AndroidApplication extends Activity {

    /** The game view for listener; the view's tag holds the listener it shows. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        View view = new View(this);
        view.setTag(listener);
        return view;
    }
}
