package com.peltador.android.utils;

import java.util.TimeZone;

public final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    /** The device's offset from UTC now, in minutes (daylight saving included). */
    public static int getTimezone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
