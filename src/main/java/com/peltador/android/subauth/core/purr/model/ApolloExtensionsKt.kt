/*
 * Converts Apollo-generated privacy preference types into this module's model types. Each enum
 * mapping lists its known constants one by one and throws PurrResponseParserException for any
 * other constant. The input converter then builds a UserPrivacyPreference from these mappings, one
 * field at a time.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue
import unnamed.UserPrivacyPreferenceInput

/**
 * Returns the receiver unchanged, so a non-null version string goes through toModel as is.
 */
internal fun String.toModel() = this

// values the model does not know are rejected instead of being mapped by name
internal fun UserPrivacyPrefsName.toModel(): UserPrivacyPreferenceName =
        when (this) {
            UserPrivacyPrefsName.GDPR_PREF ->
                UserPrivacyPreferenceName.GDPR
            UserPrivacyPrefsName.CCPA_PREF ->
                UserPrivacyPreferenceName.CCPA
            UserPrivacyPrefsName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED ->
                UserPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED
            else -> throw PurrResponseParserException(
                    "Can't convert unknown value=$this"
            )
        }


internal fun UserPrivacyPrefsValue.toModel(): UserPrivacyPreferenceValue =
        when (this) {
            UserPrivacyPrefsValue.OPT_IN ->
                UserPrivacyPreferenceValue.OPT_IN
            UserPrivacyPrefsValue.OPT_OUT ->
                UserPrivacyPreferenceValue.OPT_OUT
            else -> throw PurrResponseParserException(
                    "Can't convert unknown value=$this"
            )
        }


/**
 * The else branch matters because the Apollo enum can hold more constants than REGI and AGENT,
 * while the model kind has only those two.
 */
internal fun UserPrivacyPrefsKind.toModel(): UserPrivacyPreferenceKind =
        when (this) {
            UserPrivacyPrefsKind.REGI ->
                UserPrivacyPreferenceKind.REGI
            UserPrivacyPrefsKind.AGENT ->
                UserPrivacyPreferenceKind.AGENT
            else -> throw PurrResponseParserException(
                    "Can't convert unknown value=$this"
            )
        }

/**
 * The whole conversion fails if any of the three enum fields holds a constant with no mapping, so
 * a partly converted preference is never returned. A null version stays null because the safe call
 * skips toModel.
 */
internal fun UserPrivacyPreferenceInput.toModel(): UserPrivacyPreference =
        UserPrivacyPreference(
                name = name.toModel(),
                value = value.toModel(),
                kind = kind.toModel(),
                version = version?.toModel()
        )
