package com.peltador.android.subauth.core.purr.directive

/**
 * A privacy preference the user holds: which one, its value, who recorded it, and the version of
 * the terms it was given under, if any.
 */
data class PurrUserPrivacyPreference(
    val name: PurrPrivacyPreferenceName,
    val value: PurrPrivacyPreferenceValue,
    val kind: PurrPrivacyPreferenceKind,
    val version: String? = null,
)
