/*
 * Checks how GcpOutageManager caches the outage answer it gets through GcpOutageApiManager. The
 * fake API counts its calls and either throws or returns the current `down` flag. The fake Clock
 * returns the mutable `now`, so each test moves time forward and flips the API's answer between
 * calls to the manager. The manager and its API manager are given the same SharedPreferences file.
 */
package com.peltador.android.gcpoutage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Clock

@RunWith(RobolectricTestRunner::class)
class GcpOutageManagerTest {

    /**
     * Start time for the fake clock; tests only ever add to it.
     */
    private var now = 100_000L
    private var down = true
    private var failing = false
    private var calls = 0

    /**
     * Counts every call, including those that throw, so the tests can tell a cached answer from a
     * fresh request.
     */
    private val api = object : GcpOutageApi {
        override suspend fun isGcpAvailable(): GcpOutageResponse {
            calls++
            if (failing) throw java.io.IOException("no route")
            return GcpOutageResponse(down)
        }
    }

    private fun manager(): GcpOutageManager {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gcp", Context.MODE_PRIVATE)
        val clock = object : Clock { override fun currentTimeMillis() = now }
        return GcpOutageManager(GcpOutageApiManager(prefs, api), prefs, clock, Dispatchers.Unconfined)
    }

    @Test
    fun theStatusIsCachedForThirtySecondsUnlessTheScreenForcesACheck() = runBlocking {
        val manager = manager()
        assertTrue(manager.isGcpDown())
        down = false
        // 29_999 ms after the first check is still inside the thirty-second window, so the cached
        // `true` comes back even though the API now says not down.
        now += 29_999
        assertTrue(manager.isGcpDown())
        assertEquals(1, calls)
        // forceCheck skips the cache and makes a second API call, which picks up the new `false`.
        assertFalse(manager.isGcpDown(forceCheck = true))
        // Time is now 59_999 ms past the first check and 30_000 past the forced one, so the cache
        // is stale either way and the next call makes a third request.
        now += 30_000
        down = true
        assertTrue(manager.isGcpDown())
        assertEquals(3, calls)
    }

    @Test
    fun aFailedCheckReportsNotDownAndIsRetriedNextTime() = runBlocking {
        val manager = manager()
        failing = true
        // A thrown IOException is reported as "not down", and the failure is not cached, so the
        // very next call asks the API again.
        assertFalse(manager.isGcpDown())
        failing = false
        assertTrue(manager.isGcpDown())
        assertEquals(2, calls)
    }
}
