/*
 * Returns a TimeZone's raw offset, which excludes daylight saving, as whole seconds in a String.
 */
package com.peltador.android.pushclient;

import java.util.TimeZone;

public final class TimeZoneOffsets {

    public static final String toOffsetSeconds(TimeZone what) {
        return rawOffsetSeconds(what);
    }

    private static final String rawOffsetSeconds(TimeZone what) {
        // Integer division truncates toward zero: 19800000 ms gives "19800" and -12600000 gives
        // "-12600".
        return String.valueOf(what.getRawOffset() / 1000);
    }
}
