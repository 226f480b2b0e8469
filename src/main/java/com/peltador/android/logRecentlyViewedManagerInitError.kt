/*
 * Logs a failure to initialise RecentlyViewedManager at info level, together with its cause.
 */
package com.peltador.android

import unnamed.Logger
internal fun logRecentlyViewedManagerInitError(err: Throwable) {
    Logger.logInfoWithArgs(err, "Unable to init RecentlyViewedManager")
}
