/*
 * Checks which part of the day DayPart.currentPart reports by moving the JVM default time zone so
 * that the current instant falls on a chosen local hour.
 */
package com.peltador.android.features.games.gameshub.ui.util

import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DayPartTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun partAtHour(hour: Int): DayPart {
        // Shift the default zone so that the current instant falls on the wanted hour.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset lands in -12..11; for hour 2 at 20:00 UTC, (2 - 20 + 36) % 24 - 12 = 6,
        // giving GMT+06:00, where it is 02:00.
        val offset = ((hour - utcHour + 36) % 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        return DayPart.currentPart()
    }

    @Test
    fun eachHourFallsInThePartThatLastStarted() {
        // Hour 2 is still evening while hour 3 is morning, so evening runs past midnight.
        assertEquals(DayPart.Evening, partAtHour(2))
        assertEquals(DayPart.Morning, partAtHour(3))
        assertEquals(DayPart.Afternoon, partAtHour(15))
        assertEquals(DayPart.Evening, partAtHour(23))
    }
}
