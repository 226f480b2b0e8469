package com.peltador.android.compliance.purr.type

/**
 * Describes a UI directive for toggling a UI element between
 * a set of visible and hidden states.
 */
enum class ToggleableUiDirectiveValue(val rawValue: String) {
    /**
     * Hide the element
     */
    HIDE("HIDE"),
    /**
     * Show the element
     */
    SHOW("SHOW"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Lookup is case-sensitive and never throws: "show" returns UNKNOWN__, a value that is neither
     * HIDE nor SHOW.
     */
    companion object {
        fun fromRawValue(rawValue: String): ToggleableUiDirectiveValue = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
