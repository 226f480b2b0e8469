package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName

/**
 * The name of a privacy preference in the SDK's model; the schema spells GDPR and CCPA with a
 * _PREF suffix.
 */
enum class UserPrivacyPreferenceName {
    GDPR,
    CCPA,
    NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED;

    internal fun toApollo(): UserPrivacyPrefsName = when (this) {
        GDPR -> UserPrivacyPrefsName.GDPR_PREF
        CCPA -> UserPrivacyPrefsName.CCPA_PREF
        NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED -> UserPrivacyPrefsName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED
    }

    internal fun toPublic(): PurrPrivacyPreferenceName = when (this) {
        GDPR -> PurrPrivacyPreferenceName.GDPR
        CCPA -> PurrPrivacyPreferenceName.CCPA
        NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED -> PurrPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED
    }
}
