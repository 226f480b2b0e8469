/*
 * Checks the freshness windows of the Listen expiration checkers from
 * ListenExpirationCheckerModule. All the checkers share one SharedPreferences file and a clock
 * that reads the mutable `now`. The test records an update and then advances time: shows should
 * stay fresh for two hours, episodes for one.
 */
package com.peltador.android.listen.di

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Clock

@RunWith(RobolectricTestRunner::class)
class ListenExpirationCheckerModuleTest {
    private var now = 1_000_000L
    private val clock = object : Clock {
        override fun nowMillis() = now
    }
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("listen", Context.MODE_PRIVATE)
    private val minute = 60_000L

    @Test
    fun showsStayFreshForTwoHoursAndEpisodesForOne() {
        val shows = ListenExpirationCheckerModule.provideShowsExpirationChecker(prefs, clock)
        val episodes = ListenExpirationCheckerModule.provideEpisodesExpirationChecker(prefs, clock)
        // A checker that has never recorded an update counts as expired.
        assertTrue(shows.isExpired())

        shows.recordUpdate()
        episodes.recordUpdate()
        // 119 minutes later the shows checker (120 min) is still fresh, while the episodes checker
        // (60 min) has expired.
        now += 119 * minute
        assertFalse(shows.isExpired())
        assertTrue(episodes.isExpired())

        // At exactly 120 minutes the shows checker is expired, so reaching the limit counts as
        // expired.
        now += minute
        assertTrue(shows.isExpired())
        // each checker keeps its own fetch time
        assertTrue(ListenExpirationCheckerModule.provideLastEpisodeExpirationChecker(prefs, clock).isExpired())
    }
}
