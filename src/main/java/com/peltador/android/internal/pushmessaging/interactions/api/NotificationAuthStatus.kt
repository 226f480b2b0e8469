/*
 * Notification authorization states with their wire strings; fromWireValue returns null for
 * unknown or differently cased text.
 */
package com.peltador.android.internal.pushmessaging.interactions.api

enum class NotificationAuthStatus(val wireValue: String) {
    AUTHORIZED("authorized"),
    DENIED("denied"),
    NOT_REQUESTED("not_requested");

    companion object {
        fun fromWireValue(value: String): NotificationAuthStatus? =
            entries.find { it.wireValue == value }
    }
}
