/*
 * Logs a global resources fetch failure at info level, together with its cause.
 */
package com.peltador.android

import unnamed.Logger
internal fun logGlobalResourcesFetchError(err: Throwable) {
    Logger.logInfoWithArgs(err, "Failed to fetch global resources")
}
