package com.peltador.android.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats a time in milliseconds since the epoch in the device's locale: the date and time, the
 * date spelled out when [full] is set.
 */
public class DateFormatter {

    public String format(long unixTimeMs, boolean full) {
        DateFormat format = DateFormat.getDateTimeInstance(full ? DateFormat.FULL : DateFormat.MEDIUM, DateFormat.SHORT);
        return format.format(new Date(unixTimeMs));
    }
}
