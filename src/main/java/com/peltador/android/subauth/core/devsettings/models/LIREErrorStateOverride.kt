/*
 * Lists NoOverride plus five unknown-error states for email-first, login, registration and two SSO
 * flows.
 */
package com.peltador.android.subauth.core.devsettings.models

enum class LIREErrorStateOverride {
    NoOverride,
    EmailFirstUnknownError,
    LoginUnknownError,
    RegistrationUnknownError,
    FacebookSSOUnknownError,
    GoogleSSOUnknownError,
}
