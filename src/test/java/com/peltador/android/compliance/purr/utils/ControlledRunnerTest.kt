/*
 * Checks ControlledRunner.joinPreviousOrRun. A call made while a run is in progress gets that
 * run's result instead of starting its own, and a call after the run has finished starts a new
 * one. A run that throws passes the exception to its caller and leaves the runner ready for the
 * next call.
 */
package com.peltador.android.compliance.purr.utils

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ControlledRunnerTest {

    @Test
    fun concurrentCallersShareOneRunAndALaterCallRunsAgain() = runBlocking {
        val runner = ControlledRunner<Int>()
        val runs = AtomicInteger()
        val gate = CompletableDeferred<Unit>()
        val block: suspend () -> Int = { gate.await(); runs.incrementAndGet() }

        val first = async { runner.joinPreviousOrRun(block) }
        // yield lets the first caller start and suspend on the gate before the second call
        // arrives, so the second finds a run in progress.
        yield()
        val second = async { runner.joinPreviousOrRun(block) }
        yield()
        gate.complete(Unit)

        // Both callers get 1 because block ran only once; the later direct call runs it again and
        // returns 2.
        assertEquals(1, first.await())
        assertEquals(1, second.await())
        assertEquals(2, runner.joinPreviousOrRun(block))
    }

    @Test
    fun aFailedRunFreesTheSlot() = runBlocking {
        val runner = ControlledRunner<String>()
        assertThrows(IllegalStateException::class.java) {
            // error throws IllegalStateException, which reaches assertThrows through the nested
            // runBlocking.
            runBlocking { runner.joinPreviousOrRun { error("privacy fetch failed") } }
        }
        assertEquals("ok", runner.joinPreviousOrRun { "ok" })
    }
}
