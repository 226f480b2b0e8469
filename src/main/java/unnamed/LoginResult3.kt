/*
 * Closed set of login outcomes, either a success with an optional LoginResponse or one of four
 * failure kinds, so a when over it can be exhaustive.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginResponse

sealed class LoginResult3() {
    data class Success(val response: LoginResponse?) : LoginResult3()

    sealed class Failure : LoginResult3() {
        data class PreconditionFailed(val error: LoginError, val throwable: Throwable? = null) : Failure()
        data class General(val error: LoginError, val throwable: Throwable? = null) : Failure()
        data class InvalidLoginResponse(val errorMessage: String) : Failure()
        /**
         * A singleton that carries no data.
         */
        object Cancelled : Failure()
    }
}
