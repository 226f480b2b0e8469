/*
 * Three dock kinds; title() lowercases each name using the device's default locale.
 */
package com.peltador.android.analytics.event.messaging

import java.util.Locale

enum class DockType() {

    STANDARD,
    EXPANDED,
    MEGA;

    fun title(): String {
        return name.lowercase(Locale.getDefault())
    }
}
