/*
 * Logs a throwable raised while detecting the network, through NYTLogger.i with a fixed message,
 * using the companion's shared instance.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class LogNetworkError private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        NYTLogger.i(e, "Failed to detect network")
    }

    companion object {
        internal val instance = LogNetworkError()
    }

}
