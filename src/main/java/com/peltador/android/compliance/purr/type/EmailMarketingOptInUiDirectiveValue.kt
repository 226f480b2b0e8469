package com.peltador.android.compliance.purr.type

/**
 * All possible values for the the "email marketing opt in" UI directive
 */
enum class EmailMarketingOptInUiDirectiveValue(val rawValue: String) {
    /**
     * The opt in checkbox for email marketing should be checked
     */
    CHECKED("CHECKED"),
    /**
     * The opt in checkbox for email marketing should be unchecked
     */
    UNCHECKED("UNCHECKED"),
    /**
     * The opt in checkbox for email marketing should not be shown
     */
    DO_NOT_DISPLAY("DO_NOT_DISPLAY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive and never throws, unlike valueOf: any unmatched
         * string, such as "checked", yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): EmailMarketingOptInUiDirectiveValue = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
