package com.peltador.android

import unnamed.Logger9

/**
 * Only logs; the caller's catch has already ended the failed flow.
 */
internal fun logGlobalResourcesFetchError(err: Throwable) {
    Logger9.logInfoWithArgs(err, "Failed to fetch global resources")
}
