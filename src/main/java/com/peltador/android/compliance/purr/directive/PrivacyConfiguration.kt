package com.peltador.android.compliance.purr.directive

/**
 * The privacy directives in force for the user, and the user's own preference when one is known.
 */
data class PrivacyConfiguration(
    val directives: List<PurrPrivacyDirective>,
    val preference: PurrUserPrivacyPreference?
)
