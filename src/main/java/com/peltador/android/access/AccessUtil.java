package com.peltador.android.access;

import java.util.Calendar;

/**
 * Date arithmetic of the meter.
 */
public class AccessUtil {

    /**
     * A session lasts one whole period from its start: a day, a week or a calendar month later.
     */
    public long calculateExpireTime(MeterModel.Period period, long sessionStartTimeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sessionStartTimeMillis);
        switch (period) {
            case DAILY:
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case WEEKLY:
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                break;
            case MONTHLY:
                calendar.add(Calendar.MONTH, 1);
                break;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * The end of a free trial that starts at startTimeMillis and lasts one period, named by its
     * duration ("day", "week" or "month", case ignored); any other duration is refused.
     */
    public long toExpirationMillis(String duration, long startTimeMillis) {
        for (MeterModel.Period period : MeterModel.Period.values()) {
            if (period.getDuration().equalsIgnoreCase(duration)) {
                return calculateExpireTime(period, startTimeMillis);
            }
        }
        throw new IllegalArgumentException(duration + " duration is not supported.");
    }
}
