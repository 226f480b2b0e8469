package com.peltador.android

import unnamed.Logger9

/**
 * Logs the init failure with its throwable; nothing is rethrown.
 */
internal fun logSavedManagerInitError(err: Throwable) {
    Logger9.logInfoWithArgs(err, "Unable to init SavedManager")
}
