/*
 * Passes a screen info throwable to NYTLogger.h with no message, and callers share the companion's
 * instance.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class LogScreenInfoError private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        NYTLogger.h(e)
    }

    companion object {
        internal val instance = LogScreenInfoError()
    }
}
