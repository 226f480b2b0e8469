/*
 * Shares one run of a suspend block among overlapping callers: while a run is in flight, later
 * callers await its result, or its exception, instead of starting another run. An atomic reference
 * holds the in-flight Deferred and is cleared when it completes, so a later call runs the block
 * again.
 */
package com.peltador.android.compliance.purr.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

internal class ControlledRunner<T> {
    private val currentTask = AtomicReference<Deferred<T>>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        val previousTask = currentTask.get()

        if (previousTask != null) {
            return previousTask.await()
        } else {
            return coroutineScope {
                // The lazy start keeps the block from running until this task has been installed,
                // so a task that loses the race is cancelled before it starts.
                val newTask = async(start = CoroutineStart.LAZY) { block() }

                // The compare-and-set clears the slot only if it still holds this task, so a
                // cancelled loser never removes the winning task.
                newTask.invokeOnCompletion { currentTask.compareAndSet(newTask, null) }

                while (true) {
                    if (currentTask.compareAndSet(null, newTask)) {
                        return@coroutineScope newTask.await()
                    } else {
                        val otherTask = currentTask.get()

                        // Another task won the race: drop ours and join theirs
                        if (otherTask != null) {
                            newTask.cancel()
                            return@coroutineScope otherTask.await()
                        }
                    }

                    // This point is reached when the slot emptied between the failed swap and the
                    // read, so the loop yields and then retries the install.
                    yield()
                }

                @Suppress("UNREACHABLE_CODE")
                throw IllegalStateException()
            }
        }
    }
}
