package com.peltador.android.jobs

import java.util.Calendar

// Millis from now until the next occurrence of hour:minute, rolling over to tomorrow if already passed
fun millisUntilTimeOfDay(hour: Int, minute: Int, now: Long = System.currentTimeMillis()): Long {
    val todayAtTime = Calendar.getInstance()
    todayAtTime.timeInMillis = now
    // Fields are set in the default time zone that Calendar.getInstance() uses.
    todayAtTime[Calendar.HOUR_OF_DAY] = hour
    todayAtTime[Calendar.MINUTE] = minute
    todayAtTime[Calendar.SECOND] = 0
    todayAtTime[Calendar.MILLISECOND] = 0
    val diff = todayAtTime.timeInMillis - now
    // An exact match gives a full day, never zero. At 07:01:00.000 the result is 86,400,000.
    return if (diff <= 0) diff + 86400000L else diff
}
