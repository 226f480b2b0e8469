package com.peltador.android

import unnamed.Logger9

/**
 * Logs the init failure with its throwable; nothing is rethrown.
 */
internal fun logRecentlyViewedManagerInitError(err: Throwable) {
    Logger9.logInfoWithArgs(err, "Unable to init RecentlyViewedManager")
}
