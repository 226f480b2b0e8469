/*
 * Sealed events of one login attempt: Started, Failed and Cancelled as singletons, and a success
 * carrying its status, login type and link result.
 */
package unnamed

import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.subauth.ui.models.LoginType

/**
 * Events of a login attempt.
 */
sealed class LoginEvent {
    object Started : LoginEvent()
    object Failed : LoginEvent()
    data class LoginSuccess(val loginStatus: LoginRequest.SuccessStatus, val loginType: LoginType, val linkResult: LinkResult) : LoginEvent()
    object Cancelled : LoginEvent()
}
