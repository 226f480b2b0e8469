/*
 * Notification durations, stored as an amount and a unit and converted when read, for example TTL
 * to 43,200,000 ms.
 */
package com.peltador.android.notification

import java.util.concurrent.TimeUnit

enum class NotificationTimes(private val duration: Long, private val timeUnit: TimeUnit) {
    TTL(12L, TimeUnit.HOURS),
    TIME_SPAN(15L, TimeUnit.MINUTES);

    val durationMillis: Long
        get() = TimeUnit.MILLISECONDS.convert(duration, timeUnit)
}
