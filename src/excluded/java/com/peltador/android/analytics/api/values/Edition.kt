/*
 * Content editions, each paired with a fixed human-readable title string.
 */
package com.peltador.android.analytics.api.values

public enum class Edition(public val title: String) {
    US(title = "English"),
    ESPANOL(title = "Example Espa\u00f1ol");
}
