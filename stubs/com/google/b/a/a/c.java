// Stand-in for the sign-in helper's listener.
package com.google.b.a.a;

public interface c {
    /** Signed in. */
    void h();

    /** Sign-in failed or was cancelled. */
    void i();
}
