package com.peltador.android.ad.cache

import io.reactivex.functions.Consumer
import unnamed.Logger as AppLogger

/**
 * Logs failures of the section front subscription.
 */
internal object LogFailureConsumer : Consumer<Throwable> {
    /**
     * Only logs at debug level. Nothing is retried.
     */
    override fun accept(e: Throwable) {
        AppLogger.logDebugWithThrowable(e, "Failed calling Alice, couldn't construct URI")
    }
}
