/*
 * Holds the Google ID token returned by a successful One Tap sign-in, with equality and hashing
 * based on the token text.
 */
package com.peltador.android.subauth.onetap

class OneTapSuccess(val googleIdToken: String) : OneTapResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTapSuccess) return false

        if (googleIdToken != other.googleIdToken) return false

        return true
    }

    override fun hashCode(): Int {
        return googleIdToken.hashCode()
    }

    override fun toString(): String {
        // The raw token appears in this string, so logging the result writes the token out.
        return "Success(googleIdToken=$googleIdToken)"
    }
}
