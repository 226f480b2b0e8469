/*
 * Two-state toggle values whose titles are the capitalised words Enabled and Disabled.
 */
package com.peltador.android.analytics.event.values

public enum class EnabledOrDisabled(public val title: String) {
    ENABLED(title = "Enabled"),
    DISABLED(title = "Disabled");
}
