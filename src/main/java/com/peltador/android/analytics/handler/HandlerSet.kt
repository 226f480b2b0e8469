package com.peltador.android.analytics.handler

/**
 * getHandlers returns this same set instance, not a copy. The set holds channel handlers of both
 * kinds (AbstractChannelHandler and the BaseTracker ones), which are each Comparable by priority.
 */
class HandlerSet(private val set: Set<Comparable<*>>) {

    fun getHandlers(): Set<Comparable<*>> {
        return set
    }
}
