package com.peltador.android.messaging.truncator

import io.reactivex.functions.Consumer
import unnamed.OneArgFunction

/**
 * Adapts a Function to an Consumer.
 */
private class FunctionConsumer internal constructor(private val function: OneArgFunction) : Consumer<Any> {
    /**
     * Each item is passed to the function, and its result is discarded.
     */
    override fun accept(o: Any) {
        function.invoke(o)
    }
}
