/*
 * Logs a failure to initialise SavedManager at info level, together with its cause.
 */
package com.peltador.android

import unnamed.Logger
internal fun logSavedManagerInitError(err: Throwable) {
    Logger.logInfoWithArgs(err, "Unable to init SavedManager")
}
