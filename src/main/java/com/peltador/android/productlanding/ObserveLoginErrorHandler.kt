/*
 * Logs the throwable from a failed login through NYTLogger.i.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger

private class ObserveLoginErrorHandler {
    fun handle(e: Throwable) {
        NYTLogger.i(e, "Login Failed")
    }
}
