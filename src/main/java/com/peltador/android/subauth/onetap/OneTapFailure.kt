/*
 * Wraps the exception behind a failed One Tap attempt; two failures are equal only when their
 * exceptions are equal, and hash by that exception.
 */
package com.peltador.android.subauth.onetap

class OneTapFailure(private val error: Exception) : OneTapResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTapFailure) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Failure(error=$error)"
    }
}
