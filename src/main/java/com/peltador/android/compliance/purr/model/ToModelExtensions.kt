/*
 * Maps the public preference value back to the internal model enum, each constant to its
 * same-named counterpart.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue

internal fun PurrPrivacyPreferenceValue.toModel(): UserPrivacyPreferenceValue = when (this) {
    PurrPrivacyPreferenceValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
    PurrPrivacyPreferenceValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
}
