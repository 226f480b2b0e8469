/*
 * Logs each SKU details state it receives as one debug line, whatever the state is.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger
import unnamed.SkuDetailsState

private class LogSkuDetails private constructor() : (SkuDetailsState) -> Unit {
    override fun invoke(e: SkuDetailsState) {
        NYTLogger.d("The details are $e")
    }

    companion object {
        /**
         * The constructor is private, so callers use this shared instance.
         */
        internal val instance = LogSkuDetails()
    }
}
