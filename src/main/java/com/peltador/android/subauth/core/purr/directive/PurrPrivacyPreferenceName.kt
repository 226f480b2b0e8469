package com.peltador.android.subauth.core.purr.directive

/**
 * The name of a privacy preference a user can set.
 */
public enum class PurrPrivacyPreferenceName { GDPR, CCPA, NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED }
