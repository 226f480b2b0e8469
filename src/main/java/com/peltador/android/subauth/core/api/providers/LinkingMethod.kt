/*
 * Lists four linking modes, from None through SilentLinking and ForceLogin.
 */
package com.peltador.android.subauth.core.api.providers

enum class LinkingMethod {
    None,
    NoneNoPurchaseDependency,
    SilentLinking,
    ForceLogin
}
