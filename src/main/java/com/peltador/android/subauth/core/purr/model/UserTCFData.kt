package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/**
 * The user's stored TCF consent: the TC string, the additional-consent string and the decoded
 * preferences.
 */
@JsonClass(generateAdapter = true)
internal data class UserTCFData(
    val tcString: String,
    val addtlConsent: String,
    val preferences: Map<String, Any?>,
)
