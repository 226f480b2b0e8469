package com.peltador.android.compliance.purr.type

/**
 * Name of a user privacy setting, as the privacy service's schema spells it
 */
enum class UserPrivacyPrefsName(val rawValue: String) {
    CCPA_PREF("CCPA_PREF"),
    GDPR_PREF("GDPR_PREF"),
    NYT_PRIVACY_SELL_AND_SERVICE("NYT_PRIVACY_SELL_AND_SERVICE"),
    NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED("NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): UserPrivacyPrefsName = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
