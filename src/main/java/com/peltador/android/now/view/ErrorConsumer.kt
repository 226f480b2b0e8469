/*
 * Routes any Throwable handed to an Rx error callback to the shared logger.
 */
package com.peltador.android.now.view

import io.reactivex.functions.Consumer

import unnamed.Logger as ErrorLogger

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorLogger.log(t)
    }
}
