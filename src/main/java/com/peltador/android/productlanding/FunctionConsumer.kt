/*
 * Adapts a Kotlin function to an RxJava Consumer, ignoring the function's return value.
 */
package com.peltador.android.productlanding

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val func: (Any?) -> Any) : Consumer<Any?> {
    override fun accept(t: Any?) {
        func.invoke(t)
    }
}
