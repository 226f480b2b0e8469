package com.peltador.android.internal.pushmessaging.interactions.internal.click

import com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ClickRecord as PendingClick
import unnamed.PushClickMessage
import unnamed.PushClickStore
import unnamed.PushEventTracker

/**
 * Sends persisted clicks until the queue is empty, in order, one at a time.
 *
 * A click is removed from the store only on confirmed success. Anything else
 * keeps it queued: a thrown send failure or a token that never arrives.
 * Drains run on [scope].
 */
class PushClickDispatcher(
    private val sender: PushEventTracker,
    private val queue: PushClickStore,
    private val tokenAwaiter: DeviceTokenAwaiter,
    private val scope: CoroutineScope,
) {

    private val lock = Any()

    // Guarded by lock.
    private var draining = false

    /** Persists the click and starts draining. Safe to call before the token exists. */
    fun enqueue(click: PushClickMessage) {
        queue.addClick(click)
        startDrain()
    }

    /** Starts a drain if clicks are still queued. */
    fun kickIfQueued() {
        if (queue.getClicks().isNotEmpty()) {
            startDrain()
        }
    }

    private fun startDrain() {
        // Bumped even when a drain is already running, so a drain stuck in the token backoff
        // retries now instead of waiting out its delay.
        tokenAwaiter.increment()
        synchronized(lock) {
            if (draining) return
            draining = true
        }
        scope.launch {
            try {
                drain()
            } catch (cause: Throwable) {
                // drain() was cancelled or failed before it could clear the flag.
                synchronized(lock) { draining = false }
                throw cause
            }
        }
    }

    private suspend fun drain() {
        while (true) {
            // The empty check and clearing the flag share one lock, so a concurrent enqueue either
            // sees draining still set with its click already visible, or sees it cleared and
            // starts a new drain.
            val next = synchronized(lock) {
                val first = queue.getClicks().firstOrNull()
                if (first == null) {
                    draining = false
                }
                first
            } ?: return

            // On failure the drain stops with the click still at the head; the next enqueue or
            // kickIfQueued retries it first, preserving order.
            if (!attempt(next)) {
                break
            }
        }
        synchronized(lock) { draining = false }
    }

    /** @return True when the click is handled (removed) and the drain may continue. */
    private suspend fun attempt(click: PendingClick): Boolean {
        return try {
            val token = tokenAwaiter.await()
            sender.trackPush(click.click, token)
            // Removed only after trackPush returns, so a crash mid-send resends rather than drops.
            queue.removeClick(click.id)
            true
        } catch (cause: CancellationException) {
            // Rethrown so scope cancellation is not logged and swallowed as a send failure.
            throw cause
        } catch (cause: Exception) {
            Logger.error(cause, "PushClickDispatcher: send failed, keeping the click queued")
            false
        }
    }
}
