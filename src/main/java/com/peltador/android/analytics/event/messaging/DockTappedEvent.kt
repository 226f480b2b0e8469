package com.peltador.android.analytics.event.messaging

import java.util.Locale

/**
 * Reports a tap on a dock: its type, its position and which message action was chosen.
 */
interface DockTappedEvent {

    fun getDockType(): DockType?
    fun getDockPosition(): Int
    fun getMessageAttribute(): DockMessageAttribute?

    enum class DockMessageAttribute {
        SUBSCRIBE, LOGIN, REGISTER;

        // Lowercased independently of the device's locale, e.g. REGISTER gives "goto-register"
        // under any locale.
        fun title(): String {
            return "goto-" + name.lowercase(Locale.ROOT)
        }
    }

}
