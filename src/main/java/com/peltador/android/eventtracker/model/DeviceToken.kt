/*
 * Models a device token that is either absent or holds a string, with equality and hashing based
 * on that string.
 */
package com.peltador.android.eventtracker.model

internal sealed class DeviceToken {
    object Unavailable : DeviceToken()
    class Available(val value: String) : DeviceToken() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Available(value=$value)"
        }
    }

    /**
     * Unavailable maps to null, so callers can use the token with ?: or let without matching on
     * the subtype.
     */
    val valueOrNull: String? get() = when(this) {
    is Available -> this.value
    Unavailable -> null
    }
}
