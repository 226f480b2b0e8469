package com.peltador.android.compliance.purr.type

/**
 * Value describing a user privacy setting state
 */
enum class UserPrivacyPrefsValue(val rawValue: String) {
    /**
     * Opting into the preference
     */
    OPT_IN("OPT_IN"),
    /**
     * Opting out of the preference
     */
    OPT_OUT("OPT_OUT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Matching is exact: "opt_in" yields UNKNOWN__, not OPT_IN, and nothing throws.
     */
    companion object {
        fun fromRawValue(rawValue: String): UserPrivacyPrefsValue = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
