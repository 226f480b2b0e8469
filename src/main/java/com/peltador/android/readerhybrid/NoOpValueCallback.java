package com.peltador.android.readerhybrid;

import android.webkit.ValueCallback;

/**
 * {@link ValueCallback} that ignores the received value.
 */

public final class NoOpValueCallback implements ValueCallback<String> {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NoOpValueCallback INSTANCE = new NoOpValueCallback();

    private NoOpValueCallback() {
        // empty
    }

    @Override
    public void onReceiveValue(String value) {
        // empty
    }
}
