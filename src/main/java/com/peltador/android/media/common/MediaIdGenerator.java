/*
 * Holds one static AtomicLong, starting at zero, that every caller shares and can read or
 * increment atomically.
 */
package com.peltador.android.media.common;

import java.util.concurrent.atomic.AtomicLong;

public final class MediaIdGenerator {
    private static final AtomicLong counter = new AtomicLong();

    public static final AtomicLong getCounter() {
        return counter;
    }
}
