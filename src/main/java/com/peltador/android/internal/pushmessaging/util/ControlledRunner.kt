package com.peltador.android.internal.pushmessaging.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner {

    private val pending = AtomicReference<Deferred<Any>?>(null)

    /**
     * Run the [block] of code, or join the one that is currently running.
     * All blocks passed to the same runner must return the same type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> joinPreviousOrRun(block: suspend () -> T): T =
        when (val previous: Deferred<T>? = pending.get() as Deferred<T>?) {
            null -> coroutineScope {
                // LAZY, so the block never runs unless this task wins the slot and is awaited.
                val newTask = async(start = CoroutineStart.LAZY) {
                    block()
                }
                // Clears the slot only if it still holds this task, so a newer run is never wiped.
                newTask.invokeOnCompletion { pending.compareAndSet(newTask, null) }
                // If we acquire `null` then we started a new operation.
                while (!pending.compareAndSet(null as Deferred<T>?, newTask)) {
                    // Otherwise, another operation is in progress
                    val inProgress = pending.get()
                    if (inProgress != null) {
                        // Another caller won the race, so drop the unstarted task and share that
                        // caller's result.
                        newTask.cancel()
                        return@coroutineScope inProgress.await() as T
                    }
                    // The slot was emptied between the failed swap and the read, so retry.
                    yield()
                }
                // We started the running operation
                newTask.await()
            }
            else -> previous.await()
        }
}
