/*
 * Moshi model combining privacy directives, user preferences and GPP data, any of which may be
 * null.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class PreferenceUpdateResult(
    val privacyDirectives: PrivacyDirectives?,
    val preferences: UserPrivacyPreference?,
    val gppPreferenceData: GppPreferenceData?
)
