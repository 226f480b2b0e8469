package com.peltador.android.compliance.purr.directive

/**
 * A privacy preference the user holds, and the agent it was recorded for.
 */
data class PurrUserPrivacyPreference(
    val agent: String,
    val value: PurrPrivacyPreferenceValue
)
