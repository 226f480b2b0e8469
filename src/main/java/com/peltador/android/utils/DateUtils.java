package com.peltador.android.utils;

/**
 * Timestamps of feed assets, which are in seconds since the epoch. Times are shown in Eastern
 * time: the time of day ("4:05 PM ET") for today, the date ("December 14, 2026") for any other day.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static long millisToSeconds(long millis) {
        return EasternTimeUtils.millisToSeconds(millis);
    }

    /**
     * Zero or a negative value means the asset carries no timestamp.
     */
    public static boolean isDisplayable(long seconds) {
        return seconds > 0;
    }

    public static boolean shouldShowTimestamp(long seconds) {
        return isDisplayable(seconds);
    }

    public static String formatDate(long seconds) {
        return EasternTimeUtils.formatEastern(seconds, false);
    }

    public static String formatLastModified(long seconds) {
        return isDisplayable(seconds) ? formatDate(seconds) : "";
    }

    public static String formatTime(long seconds) {
        return formatDate(seconds);
    }
}
