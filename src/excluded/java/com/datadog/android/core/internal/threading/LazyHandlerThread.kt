/*
 * Queues runnables until this HandlerThread's looper is ready. onLooperPrepared then builds the
 * Handler, wraps it with handlerBuilder into handlerInstance, and replays the queue. The queue is
 * only touched while holding the object's lock.
 */
package com.datadog.android.core.internal.threading

import android.os.Handler
import android.os.HandlerThread
import java.util.LinkedList

internal open class LazyHandlerThread internal constructor(
    name: String,
    private val handlerBuilder: (Handler) -> b = { handler -> a(handler) }
) : HandlerThread(name) {

    @Volatile
    lateinit var handler: Handler

    @Volatile
    private var handlerInstance: b? = null

    private val pendingRunnables = LinkedList<Runnable>()

    private fun drainPending() {
        while (pendingRunnables.isNotEmpty()) {
            pendingRunnables.poll()?.let { post(it) }
        }
    }

    // Runnables posted before the looper is prepared are queued until the handler exists
    fun post(runnable: Runnable) {
        // The null check is repeated inside the lock, so a runnable that arrives while
        // onLooperPrepared runs is either queued before the drain or passed to the new
        // handlerInstance, and is not dropped.
        if (handlerInstance == null) {
            synchronized(this) {
                handlerInstance?.a(runnable)
                    ?: pendingRunnables.add(runnable)
            }
        } else {
            handlerInstance?.a(runnable)
        }
    }

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        synchronized(this) {
            handler = Handler(looper)
            handlerInstance = handlerBuilder(handler)
            drainPending()
        }
    }
}
