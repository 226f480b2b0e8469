/*
 * Describes which sign-in flow to start, built through the companion factories and Serializable so
 * it can be passed along as one value.
 */
package com.peltador.android.ecomm.login.data.models

import com.google.common.base.Optional
import java.io.Serializable

/**
 * Only isLink is fixed at construction; the other fields are var, so the secure-login values,
 * which no factory sets, are filled in afterwards.
 */
class LoginParams(
        var isLogin: Boolean = false,
        val isLink: Boolean = false,
        var isEmailRegister: Boolean = false,
        var freeTrialGiftCode: Optional<String> = Optional.absent(),
        var isSecureLoginWorkflow: Boolean = false,
        var secureLoginEmail: Optional<String> = Optional.absent(),
        var secureLoginPassword: Optional<String> = Optional.absent(),
        var secureLoginWebUri: Optional<String> = Optional.absent()) : Serializable {

    companion object {
        fun freeTrial(giftCode: String): LoginParams {
            return LoginParams(freeTrialGiftCode = Optional.of(giftCode))
        }

        fun login(): LoginParams {
            return LoginParams(isLogin = true)
        }

        /**
         * Every flag left at its default means registration, so isLogin false alone does not rule
         * out link or email registration.
         */
        fun register(): LoginParams {
            return LoginParams()
        }

        fun emailRegister(): LoginParams {
            return LoginParams(isEmailRegister = true)
        }

        fun link(): LoginParams {
            return LoginParams(isLink = true)
        }
    }
}
