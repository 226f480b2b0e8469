package com.peltador.android.subauth.core.purr.model

import unnamed.l6b

/**
 * Every field is non-null, so a result always carries all three parts.
 */
@l6b(generateAdapter = true)
internal data class QueryPrivacyDirectivesResult(
    val privacyDirectives: PrivacyDirectives,
    val tcfPreferenceData: TcfPreferenceData,
    val gppPreferenceData: GppPreferenceData
)
