/*
 * Lists ten login and registration methods; blank lines only group related entries.
 */
package com.peltador.android.subauth.core.auth.models

enum class LoginMethod {
    LoginCredentials,
    LoginMagicLink,

    RegisterCredentials,

    GoogleSSO,
    FacebookSSO,

    SetPasswordWithToken,

    WebSSO,

    CrossAppLogin,

    OneTimeCode,

    CredentialManager,
}
