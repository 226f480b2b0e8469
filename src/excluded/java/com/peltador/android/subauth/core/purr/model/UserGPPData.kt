package com.peltador.android.subauth.core.purr.model

import unnamed.l6b

/**
 * Both fields are required, so a missing or null value fails deserialization.
 */
@l6b(generateAdapter = true)
data class UserGPPData(
    val encodedString: String,
    val mobileData: Map<String, Any>,
)
