/*
 * Preference kind enum with exhaustive when mappings to the Apollo kind and the public kind. If a
 * constant is added, both methods fail to compile until a branch for it is written.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind

enum class UserPrivacyPreferenceKind {
    REGI,
    AGENT;

    internal fun toApollo(): UserPrivacyPrefsKind = when (this) {
        REGI -> UserPrivacyPrefsKind.REGI
        AGENT -> UserPrivacyPrefsKind.AGENT
    }

    internal fun toPublic(): PurrPrivacyPreferenceKind = when (this) {
        REGI -> PurrPrivacyPreferenceKind.REGI
        AGENT -> PurrPrivacyPreferenceKind.AGENT
    }
}
