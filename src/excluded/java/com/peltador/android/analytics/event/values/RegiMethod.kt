/*
 * Registration methods (email, Google, Facebook), each paired with its display title.
 */
package com.peltador.android.analytics.event.values

public enum class RegiMethod(public val title: String) {
    EMAIL(title = "Email"),
    GOOGLE(title = "Google"),
    FACEBOOK(title = "Facebook");
}
