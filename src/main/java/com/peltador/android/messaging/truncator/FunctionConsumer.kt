/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer so it can be passed where Rx expects
 * a callback.
 */
package com.peltador.android.messaging.truncator

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1
/**
 * Adapts a Function to an Consumer.
 */
private class FunctionConsumer internal constructor(private val function: Function1<Any, Any?>) : Consumer<Any> {
    override fun accept(o: Any) {
        // The function's return value is discarded.
        function.invoke(o)
    }
}
