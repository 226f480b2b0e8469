/*
 * Logs an ad position fetch failure at debug level, except cancellation, which produces no log
 * entry.
 */
package com.peltador.android.hybrid.ad

import java.util.concurrent.CancellationException
import unnamed.Logger as AppLogger

fun handleScrollChangeError(e: Throwable) {
    if (e !is CancellationException) {
        AppLogger.logDebugWithThrowable(e, "Failed fetching ad positions")
    }
}
