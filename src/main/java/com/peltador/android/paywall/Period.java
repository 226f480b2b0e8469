/*
 * Defines calendar-based metering periods. Each constant pairs a lookup name with the Calendar
 * field compared when deciding whether two timestamps fall in the same period, and fromName
 * resolves that name case-insensitively.
 */
package com.peltador.android.paywall;

import java.util.Calendar;

public enum Period {
    DAILY("day", "daily", "today", Calendar.DAY_OF_YEAR), WEEKLY("week", "weekly", "this week", Calendar.WEEK_OF_YEAR), MONTHLY("month", "monthly", "this month", Calendar.MONTH);

    private final String duration;
    private final int calendarFlag;
    private final String relativeDateString;
    private final String name;

    private Period(String duration, String name, String relativeDateString, int calendarFlag) {
        this.name = name;
        this.relativeDateString = relativeDateString;
        this.duration = duration;
        this.calendarFlag = calendarFlag;

    }

    private boolean isSameUnit(Calendar c1, Calendar c2, int unit) {
        // The year must match too; week 52 of two different years is not the same period.
        return c2.get(unit) == c1.get(unit)
                && c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR);
    }

    public boolean isInSamePeriod(long timeInMilliseconds, long offsetTimeInMilliseconds) {
        Calendar calend = Calendar.getInstance();
        calend.setTimeInMillis(timeInMilliseconds);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(offsetTimeInMilliseconds);
        return isSameUnit(calend, now, calendarFlag);
    }

    /**
     * Matches only the second constructor argument, so "Weekly" gives WEEKLY while "week" throws;
     * null also throws.
     */
    public static Period fromName(String name) {
        if (name != null) {
            for (Period p : Period.values()) {
                if (p.name.equalsIgnoreCase(name)) {
                    return p;
                }
            }
        }
        throw new IllegalArgumentException(name + " period is not supported.");
    }

}
