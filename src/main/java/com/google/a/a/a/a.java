package com.google.a.a.a;

import android.os.Bundle;

import com.google.a.a.AbstractAdapter;

/**
 * The concrete mediation adapter that the ads SDK loads by name.
 */
public final class a extends AbstractAdapter {

    /**
     * The custom event extras go with every request as they are; none gives an empty bundle.
     */
    @Override
    protected Bundle buildExtrasBundle(Bundle customEventExtras, Bundle adExtras) {
        return customEventExtras != null ? customEventExtras : new Bundle();
    }
}
