/*
 * Logs a throwable raised while mapping store front details into a bottom bar model, passing it to
 * NYTLogger.i with a fixed message.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class LogBottomBarMappingError private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        NYTLogger.i(e, "Error mapping StoreFrontDetails to BottomBarModel")
    }

    companion object {
        internal val instance = LogBottomBarMappingError()
    }
}
