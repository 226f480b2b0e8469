/*
 * Guava Function that turns a Long into its decimal string through toString(); a null input throws
 * NullPointerException.
 */
package com.peltador.android.analytics.event.audio;

import com.google.common.base.Function;

public final class LongToString implements Function<Long, String> {
    public static final LongToString INSTANCE = new LongToString();

    private LongToString() {
    }

    @Override
    public final String apply(Long input) {
        return input.toString();
    }
}
