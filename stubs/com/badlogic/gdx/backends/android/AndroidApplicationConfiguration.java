// Stand-in for libGDX's Android backend configuration: the two flags the launcher clears.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
}
