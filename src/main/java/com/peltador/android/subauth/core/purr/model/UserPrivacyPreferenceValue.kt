/*
 * Opt-in or opt-out value enum that maps one-to-one onto the Apollo and public value enums. The
 * when expressions have no else, so a new constant must be handled in both before the code
 * compiles.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

enum class UserPrivacyPreferenceValue {
    OPT_IN,
    OPT_OUT;

    internal fun toApollo(): UserPrivacyPrefsValue = when (this) {
        OPT_IN -> UserPrivacyPrefsValue.OPT_IN
        OPT_OUT -> UserPrivacyPrefsValue.OPT_OUT
    }

    internal fun toPublic(): PurrPrivacyPreferenceValue = when (this) {
        OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
        OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
    }
}
