/*
 * Logs a failure to fetch product landing info by passing the throwable to NYTLogger.i with a
 * fixed message.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class LogInitUiError private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        NYTLogger.i(e, "Problem fetching product landing info")
    }

    companion object {
        internal val instance = LogInitUiError()
    }
}
