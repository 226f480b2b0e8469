package com.peltador.subauth.ui.purr.privacysettings

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue

/**
 * Asks the PURR manager to opt out of CCPA and returns the resulting
 * [PrivacyConfiguration].
 */
internal suspend fun requestCcpaOptOut(
    model: PrivacySettingsViewModel,
): PrivacyConfiguration =
    model
        .purrManager
        .setPrivacyPreference(PurrPrivacyPreferenceName.CCPA, PurrPrivacyPreferenceValue.OPT_OUT)
