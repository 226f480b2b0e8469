/*
 * Serializable set of flags telling the login flow which mode to open, plus optional secure-login
 * email, password and web URI, all absent by default. Factory methods each set exactly one mode
 * flag, except reAuthParams.
 */
package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import java.io.Serializable

class LoginParams(
    private var isLogin: Boolean = false, private val isLink: Boolean = false, private var isEmailRegister: Boolean = false, private var isSecureLoginWorkflow: Boolean = false,
    private var isReAuth: Boolean = false,
    private var secureLoginEmail: Optional<String> = Optional.absent(), private var secureLoginPassword: Optional<String> = Optional.absent(), private var
    secureLoginWebUri: Optional<String> = Optional.absent()
) : Serializable {

    fun isEmailRegister(): Boolean {
        return isEmailRegister
    }

    fun isLink(): Boolean {
        return isLink
    }

    fun isLogin(): Boolean {
        return isLogin
    }

    fun isReAuth(): Boolean {
        return isReAuth
    }


    companion object Factory {
        fun emailRegisterParams(): LoginParams {
            return LoginParams(isEmailRegister = true)
        }

        fun linkParams(): LoginParams {
            return LoginParams(isLink = true)
        }

        fun loginParams(): LoginParams {
            return LoginParams(isLogin = true)
        }

        /**
         * Re-authentication is a login, so both isLogin and isReAuth are true here.
         */
        fun reAuthParams():LoginParams {
            return LoginParams(isLogin = true, isReAuth = true)
        }

        fun defaultParams(): LoginParams {
            return LoginParams()
        }

    }
}
