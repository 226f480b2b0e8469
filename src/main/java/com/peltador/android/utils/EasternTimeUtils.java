/*
 * Converts between time units and formats timestamps in the America/New_York zone. formatEastern
 * takes seconds and passes them through formatCalendarInZone to formatInZone. That method prints a
 * time with an " ET" suffix when the instant falls on today's Eastern date and no abbreviation is
 * requested, and otherwise prints a full date. The formatters live in per-thread holders built
 * from a locale that setLocale can replace.
 */
package com.peltador.android.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class EasternTimeUtils {

    /**
     * 4 hours is 14,400,000 ms.
     */
    public static final long FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4);

    private static Locale defaultLocale = Locale.getDefault();

    private static DateFormatThreadLocal timeOnlyFormat = new DateFormatThreadLocal("h:mm a", defaultLocale);
    private static DateFormatThreadLocal dateOnlyFormat = new DateFormatThreadLocal("MMMM d, yyyy", defaultLocale);

    /**
     * Truncates, so 1,999 ms gives 1 s.
     */
    public static long millisToSeconds(long millis) {
        return TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS);
    }

    public static long secondsToMillis(long seconds) {
        return TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
    }

    /**
     * Reads timestamp in the given precision, then clears it to midnight in the device's default
     * zone, not in Eastern time.
     */
    public static Date startOfDay(long timestamp, TimeUnit precision) {
        long millis = TimeUnit.MILLISECONDS.convert(timestamp, precision);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * When the instant is not today in Eastern time, or abbrevet is true, the time format is
     * swapped for the date format and no suffix is added; otherwise the output looks like "3:05 PM
     * ET".
     */
    private static String formatInZone(long millis, Date date, DateFormat timeOnlyFormat, DateFormat dateOnlyFormat, boolean abbrevet) {
        String suffix;
        if (isSameEasternDay(millis) && !abbrevet) {
            suffix = " ET";
        } else {
            suffix = "";
            timeOnlyFormat = dateOnlyFormat;
        }

        // The passed Date is overwritten with millis, so the calendar only supplies a Date object.
        date.setTime(millis);
        // Set on every call because per-thread formatters are reused, so whichever one was chosen
        // prints Eastern time.
        timeOnlyFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return timeOnlyFormat.format(date) + suffix;
    }

    private static String formatCalendarInZone(long millis, Calendar cal, boolean abbrevet) {
        DateFormat timeFormat = timeOnlyFormat.get();
        DateFormat dateFormat = dateOnlyFormat.get();
        Date date = cal.getTime();
        return formatInZone(millis, date, timeFormat, dateFormat, abbrevet);
    }

    /**
     * time is in seconds and is converted to milliseconds first.
     */
    public static String formatEastern(long time, boolean abbrevet) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        return formatCalendarInZone(secondsToMillis(time), cal, abbrevet);
    }

    public static long currentUtcOffsetHours() {
        // The raw offset ignores daylight saving, and the conversion truncates, so UTC+5:30 gives
        // 5.
        long timeOffset = new GregorianCalendar().getTimeZone().getRawOffset();
        return TimeUnit.HOURS.convert(timeOffset, TimeUnit.MILLISECONDS);
    }

    public static boolean isSameEasternDay(long millis) {
        TimeZone easternTz = TimeZone.getTimeZone("America/New_York");
        Calendar daytime = Calendar.getInstance(easternTz);
        daytime.setTimeInMillis(millis);

        Calendar currentTime = Calendar.getInstance(easternTz);
        // Compares year and day of year of the instant and of now, both in Eastern time.
        return daytime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                && daytime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isOlderThanDays(long timestamp, long days) {
        long now = new Date().getTime();
        // timestamp is in ms and the comparison is strict, so exactly 86,400,000 ms ago is not
        // older than 1 day.
        return now - timestamp > TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);
    }

    public static void setLocale(Locale newLocale) {
        // New holders make later get calls on any thread build formats in the new locale; formats
        // made by the old holders are no longer reached.
        defaultLocale = newLocale;
        timeOnlyFormat = new DateFormatThreadLocal("h:mm a", newLocale);
        dateOnlyFormat = new DateFormatThreadLocal("MMMM d, yyyy", newLocale);
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance on its
     * first get.
     */
    private static class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
        private final String pattern;
        private final Locale locale;

        DateFormatThreadLocal(String pattern, Locale locale) {
            this.pattern = pattern;
            this.locale = locale;
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(pattern, locale);
        }
    }
}
