package com.peltador.android.internal.pushmessaging.analytics.internal.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore
import unnamed.AsyncCommandHandler
import unnamed.CommandRequest as DeliveryEvent
import unnamed.Logger
import unnamed.PushAnalyticsHolder

/**
 * Drains the on-disk push-analytics outbox.
 *
 * Delivers each pending event to the push-analytics pipeline and acknowledges successes so they
 * leave the store.
 *
 * Events are removed only on confirmed delivery (a successful result from the handler for a single event).
 * If any event fails to deliver in this attempt, the worker returns [Result.failure].
 */
internal class PushAnalyticsFlushWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With no components registered there is nothing to drain, so report success rather than
        // fail.
        val components = PushAnalyticsHolder.current() ?: return Result.success()

        pruneStale(components.store)

        val fullyDrained = drainOutbox(components.store, components.handler)
        return if (fullyDrained) Result.success() else Result.failure()
    }

    /**
     * Discards events older than [STALE_AGE_MILLIS]. A failure here must not block draining, so it is
     * logged and ignored.
     */
    private suspend fun pruneStale(store: PushEventStore) {
        try {
            store.deleteOlderThan(System.currentTimeMillis() - STALE_AGE_MILLIS)
        } catch (t: Throwable) {
            // Cancellation must propagate so the worker stops instead of draining after being
            // cancelled.
            if (t is kotlinx.coroutines.CancellationException) throw t
            Logger.tag("PushAnalytics").warn(t, "outbox prune failed; continuing to drain")
        }
    }

    companion object {
        /**
         * The L keeps the arithmetic in Long; 30 days is 2,592,000,000 ms, past Int's maximum.
         */
        const val STALE_AGE_MILLIS = 30L * 24 * 60 * 60 * 1_000 // 30 days
    }
}

/**
 * Drains the outbox to completion, re-reading until it is empty. Returns `true` when the store is fully cleared
 * (delivered + removed), or `false` if any event failed to deliver this attempt.
 *
 * Delivers each batch and acknowledges only the successfully-delivered
 * events (via `deleteEvents`); a failed delivery leaves its row pending.
 */
internal suspend fun drainOutbox(
    store: PushEventStore,
    handler: AsyncCommandHandler,
): Boolean {
    while (true) {
        val batch = store.loadPendingEvents()
        if (batch.isEmpty()) return true

        val delivered = batch.filter { tracked ->
            handler.deliver(tracked.event)
        }

        // Acknowledge successes before any early return so they aren't delivered again next time.
        store.deleteEvents(delivered.map { it.id })

        // Stop at the first partial batch; re-reading would return the same failing rows and loop
        // forever.
        if (delivered.size != batch.size) return false
        // All events in the batch delivered and deleted. Re-read, next batch.
    }
}

/**
 * Hands [event] to the handler and reports whether it was positively delivered.
 *
 * Exceptions other than cancellation are treated as failures so the event stays in the store and
 * is retried on a later attempt; a single bad event must not abort the batch.
 */
private suspend fun AsyncCommandHandler.deliver(event: DeliveryEvent): Boolean = try {
    handle(event).isSuccess
} catch (t: kotlinx.coroutines.CancellationException) {
    // Rethrown so the worker cancels rather than counting it as one failed event.
    throw t
} catch (e: Throwable) {
    false
}
