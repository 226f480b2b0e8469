/*
 * Checks that CoroutineScheduler runs scheduled blocks one at a time in the order they were
 * submitted. The second block waits until the first one, suspended on a CompletableDeferred, has
 * finished.
 */
package com.peltador.android.watch.ads

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx.coroutines looks up android.os.Build once it sees the Android classes.
@RunWith(RobolectricTestRunner::class)
class CoroutineSchedulerTest {
    @Test
    fun scheduledBlocksRunOneAtATimeInTheOrderTheyCame() = runBlocking {
        // A child Job of the runBlocking job keeps the scheduler's coroutines on the test's event
        // loop. scope.cancel can then stop them without cancelling the test itself.
        val scope = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
        val scheduler = CoroutineScheduler(scope)
        val ran = mutableListOf<String>()
        val firstMayEnd = CompletableDeferred<Unit>()

        scheduler.schedule { ran += "first starts"; firstMayEnd.await(); ran += "first ends" }
        scheduler.schedule { ran += "second" }
        // Ten yields give the single-threaded event loop chances to run queued coroutines before
        // the check, so second would show up here if it had started.
        repeat(10) { yield() }
        assertEquals(listOf("first starts"), ran)

        firstMayEnd.complete(Unit)
        repeat(10) { yield() }
        assertEquals(listOf("first starts", "first ends", "second"), ran)
        scope.cancel()
    }
}
