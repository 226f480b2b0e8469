package com.peltador.android.growthui.common.analytics

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.AnalyticsAdapter
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import kotlin.collections.ArrayDeque
import unnamed.Logger
import unnamed.UnscopedAnalyticsAdapter

/**
 * Buffers analytics events until a lifecycle-scoped Adapter is available, and sends through the
 * unscoped Adapter as a fallback if registering the page fails or never happens.
 */
internal class PageEventQueue(
    private val pageRegistrar: AnalyticsTracker,
) {
    private var adapter: AnalyticsAdapter? = null
    private val pendingEvents: ArrayDeque<(AnalyticsAdapter) -> Unit> = ArrayDeque()
    private val lock = Any()
    private var lifecycleScope: LifecycleCoroutineScope? = null

    /**
     * Registers the page for analytics. Safe to call multiple times, subsequent calls are no-ops.
     */
    fun register(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        type: String,
        section: String,
    ) {
        if (lifecycleScope != null) return
        lifecycleScope = lifecycleCoroutineScope
        lifecycleCoroutineScope.launch {
            val newAdapter =
                try {
                    pageRegistrar.registerPage(context, lifecycleCoroutineScope, type, section)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.warn(e, "PageEventQueue - registerPage failed, falling back to the unscoped adapter")
                    UnscopedAnalyticsAdapter(pageRegistrar)
                }
            // Setting the adapter and draining under one lock keeps buffered events ahead of any
            // event dispatched after this point.
            synchronized(lock) {
                adapter = newAdapter
                // Drain the events buffered before the adapter was available
                while (!pendingEvents.isEmpty()) {
                    val event = pendingEvents.removeFirst()
                    // A failing event is logged and skipped so the rest of the buffer still
                    // drains.
                    try {
                        event(newAdapter)
                    } catch (e: Exception) {
                        Logger.warn(e, "PageEventQueue - buffered event failed to send")
                    }
                }
            }
        }
    }

    /**
     * Dispatches [action] to the active Adapter, buffering it if none has registered yet, or
     * sending it through the unscoped fallback if [register] was never called.
     */
    fun dispatch(action: AnalyticsAdapter.() -> Unit) {
        // lifecycleScope is set as soon as register starts, so from then on events are buffered
        // rather than sent unscoped.
        if (lifecycleScope == null) {
            Logger.debug("PageEventQueue - no page registered, falling back to the unscoped adapter")
            action(UnscopedAnalyticsAdapter(pageRegistrar))
            return
        }

        synchronized(lock) {
            // The action runs while the lock is held, so it cannot interleave with the drain.
            adapter?.let { action(it) } ?: pendingEvents.addLast(action)
        }
    }
}
