package com.peltador.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in milliseconds since the epoch, in the device's zone.
 */
public final class TimeUtils {

    /** Pattern for a headline's time, e.g. "Dec 14, 4:05 PM". */
    public static final String TIMESTAMP_FORMAT = "MMM d, h:mm a";

    private TimeUtils() {
    }

    public static boolean isToday(long millis) {
        return android.text.format.DateUtils.isToday(millis);
    }

    public static String formatTimestamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The timestamp arrives already formatted; only its markup is cleaned.
     */
    public static String formatTimestamp(String timestamp) {
        return TextFormatter.clean(timestamp);
    }

    public static String cleanText(String text) {
        return TextFormatter.clean(text);
    }
}
