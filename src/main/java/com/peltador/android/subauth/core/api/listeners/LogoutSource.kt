/*
 * Declares four LogoutSource constants, which the listener manager forwards through onLogout.
 */
package com.peltador.android.subauth.core.api.listeners

enum class LogoutSource {
    USER_LOGOUT,
    UNIFIED_LIRE_FAILED_FORCE,
    DELETE_ACCOUNT,
    SESSION_REFRESH_FAILED_FORCE
}
