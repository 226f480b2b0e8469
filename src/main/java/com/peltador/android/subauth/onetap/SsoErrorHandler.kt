/*
 * Logs a failed One Tap SSO credential fetch, so no prompt appears that session.
 */
package com.peltador.android.subauth.onetap

import io.reactivex.functions.Consumer
import unnamed.Logger

internal object SsoErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e(
            throwable,
            "Unable to retrieve SSO Credentials (serverClientId) for One Tap"
        )
    }
}
