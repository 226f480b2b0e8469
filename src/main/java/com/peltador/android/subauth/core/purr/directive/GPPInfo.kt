package com.peltador.android.subauth.core.purr.directive

/**
 * The user's GPP consent: the encoded GPP string and the IAB keys decoded from it.
 */
data class GPPInfo(
    val encodedString: String,
    val mobileData: Map<String, String>,
)
