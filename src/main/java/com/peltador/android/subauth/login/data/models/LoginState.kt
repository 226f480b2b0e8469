package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.data.response.lire.DataResponse

/**
 * The result of a login.
 *
 * @property eventType the login response
 * @property dataResponse the user data (or null if it is not present)
 */
open class LoginState(val eventType: ECommManager.LoginResponse) {
    /**
     * Mutable after construction and stays null until a caller assigns user data.
     */
    var dataResponse: DataResponse? = null
    /**
     * Can be changed only through setLinkProvider, which sets a value but never resets it to
     * absent.
     */
    var linkProvider: Optional<String> = Optional.absent<String>()
        private set

    fun setLinkProvider(linkProviderValue: String) {
        linkProvider = Optional.of(linkProviderValue)
    }
}
