/*
 * Logs a token error under the PushMessaging tag without rethrowing it.
 */
package com.peltador.android.internal.pushmessaging.subscription

import unnamed.Logger
internal fun handleTokenError(t: Throwable) {
    Logger.tag("PushMessaging").error(t)
}
