/*
 * Logs a throwable raised while getting details from Register, passing it to NYTLogger.i with a
 * fixed message.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class LogSkuDetailsError private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        NYTLogger.i(e, "Error getting details from Register")
    }

    companion object {
        internal val instance = LogSkuDetailsError()
    }
}
