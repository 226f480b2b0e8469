/*
 * Wraps a device token so it can be compared and hashed by value: two instances are equal exactly
 * when their tokens are equal.
 */
package com.peltador.android.eventtracker.model

internal class AsyncData(val deviceToken: DeviceToken) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsyncData) return false

        if (deviceToken != other.deviceToken) return false

        return true
    }

    override fun hashCode(): Int {
        return deviceToken.hashCode()
    }

    override fun toString(): String {
        return "AsyncData(deviceToken=$deviceToken)"
    }
}
