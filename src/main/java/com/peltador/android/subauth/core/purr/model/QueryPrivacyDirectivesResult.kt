/*
 * Groups the privacy directives with the TCF and GPP preference data that one query returns,
 * parsed through a Moshi-generated adapter.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class QueryPrivacyDirectivesResult(
    val privacyDirectives: PrivacyDirectives,
    val tcfPreferenceData: TcfPreferenceData,
    val gppPreferenceData: GppPreferenceData
)
