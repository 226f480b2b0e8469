/*
 * Checks two things: initWorkManager sets up WorkManager once with the supplied HiltWorkerFactory,
 * and millisUntilTimeOfDay returns the delay until the next clock time. A @Before step clears any
 * WorkManager left by earlier tests in the same JVM, and the factory is built by reflection with
 * an empty worker map.
 */
package com.peltador.android.jobs

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkManagerSetupTest {

    /** A new process has no WorkManager yet (an earlier test in this JVM may have set one up). */
    @Before
    fun noWorkManagerYet() = com.peltador.android.forgetWorkManager()

    // The graph builds the factory through its package-private injected constructor.
    private fun workerFactory(): HiltWorkerFactory =
        HiltWorkerFactory::class.java.getDeclaredConstructor(Map::class.java)
            .apply { isAccessible = true }
            .newInstance(emptyMap<String, Any>())

    @Test
    fun workManagerIsSetUpOnceWithTheAppWorkerFactory() {
        val app = RuntimeEnvironment.getApplication()
        // The returned manager must be the same instance that WorkManager.getInstance later
        // returns.
        val manager = WorkManagerSetup.initWorkManager(app, workerFactory())

        assertSame(manager, WorkManager.getInstance(app))
        // A second initialisation in the same process is expected to throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            WorkManagerSetup.initWorkManager(app, workerFactory())
        }
    }

    @Test
    fun refreshDelayRunsToTheNextTimeOfDayAndRollsOverToTomorrow() {
        // Local time 07:01:00.000, so the three cases below fall later today, just before now, and
        // exactly at now.
        val now = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 10, 7, 1, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val hour = 3_600_000L
        val day = 24 * hour

        // 12:00 is 4 h 59 min after 07:01.
        assertEquals(4 * hour + 59 * 60_000L, millisUntilTimeOfDay(12, 0, now))
        // 07:00 has passed by one minute, so the delay rolls over to tomorrow: 24 h minus 60_000
        // ms.
        assertEquals(day - 60_000L, millisUntilTimeOfDay(7, 0, now))
        // A target equal to now gives a full day, not zero.
        assertEquals(day, millisUntilTimeOfDay(7, 1, now))
    }
}
