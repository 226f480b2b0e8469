package com.peltador.android.interests

/**
 * Supplies the key of the user's followed interests.
 *
 * @return the constant "interests"
 */
internal suspend fun InterestsManager.retrieveUserInterests(): String {
    // Returns the same fixed key on every call.
    return "interests"
}
