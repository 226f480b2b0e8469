package com.peltador.android.compliance.purr.type

enum class UserPrivacyPrefsKind(val rawValue: String) {
    /**
     * REGI kind
     */
    REGI("REGI"),
    /**
     * AGENT Kind
     */
    AGENT("AGENT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Any raw string that does not match exactly falls back to UNKNOWN__.
     */
    companion object {
        fun fromRawValue(rawValue: String): UserPrivacyPrefsKind = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
