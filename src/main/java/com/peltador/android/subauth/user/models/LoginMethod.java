/*
 * Enumerates eight sign-in and registration kinds as plain constants with no fields or behavior.
 */
package com.peltador.android.subauth.user.models;

public enum LoginMethod {
    LoginCredentials,
    LoginMagicLink,
    RegisterCredentials,
    GoogleSSO,
    FacebookSSO,
    GoogleOneTap,
    SetPasswordWithToken,
    WebSSO
}
