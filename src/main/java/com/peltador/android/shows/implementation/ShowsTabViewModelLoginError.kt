/*
 * Logs a throwable from a failed login-change observation, with a message tagged by the view
 * model's name.
 */
package com.peltador.android.shows.implementation

import unnamed.Logger

private fun logLoginFailure(e: Throwable) {
    Logger.logInfoWithArgs(e, "[ShowsTabViewModel] Failed observing login changes")
}
