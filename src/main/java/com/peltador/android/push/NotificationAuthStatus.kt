package com.peltador.android.push

/**
 * Notification authorization status, with the value used for it on the wire.
 */
enum class NotificationAuthStatus(val wireValue: String) {
    AUTHORIZED("authorized"),
    DENIED("denied"),
    NOT_REQUESTED("not_requested");

    companion object {
        /**
         * Returns null for any unrecognized value, including one that differs only in letter case.
         */
        fun fromWireValue(value: String): NotificationAuthStatus? =
            entries.firstOrNull { it.wireValue == value }
    }
}
