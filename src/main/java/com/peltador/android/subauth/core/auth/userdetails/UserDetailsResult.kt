/*
 * Represents a user-details outcome: an error with an optional message, or nullable user data
 * flagged as cached or fresh.
 */
package com.peltador.android.subauth.core.auth.userdetails

import com.peltador.android.subauth.core.database.userdata.UserData

sealed class UserDetailsResult {
    data class Error(val errorMessage: String?) : UserDetailsResult()
    data class Success(val userData: UserData?, val isCachedData: Boolean) : UserDetailsResult()
}
