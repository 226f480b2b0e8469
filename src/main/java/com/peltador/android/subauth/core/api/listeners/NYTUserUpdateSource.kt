/*
 * Declares four update sources, passed along with each onUserUpdate call.
 */
package com.peltador.android.subauth.core.api.listeners

enum class NYTUserUpdateSource {
    USER_DETAILS,
    GOOGLE_PLAY,
    DB_INITIAL_LOAD,
    PROVISIONAL_ENT_EXPIRED,
}
