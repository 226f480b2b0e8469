/*
 * Dock message attributes, each turned into a prefixed lowercase title.
 */
package com.peltador.android.analytics.event.messaging

private const val GOTO_PREFIX: String = "goto-"

public enum class DockMessageAttribute {
    SUBSCRIBE,
    LOGIN,
    REGISTER;

    /**
     * Built once per constant, e.g. REGISTER gives "goto-register".
     */
    public val title: String = "$GOTO_PREFIX${name.lowercase()}"
}
