package com.peltador.android.analytics.handler

/**
 * getHandlers returns this same set instance, not a copy.
 */
class HandlerSet(private val set: Set<AbstractChannelHandler<*>>) {

    fun getHandlers(): Set<AbstractChannelHandler<*>> {
        return set
    }
}
