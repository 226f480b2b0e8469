package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Registration copy of the regibundle remote config; every text defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class RegistrationData(
    val header: String = "",
    val text: String = "",
    val buttonText: String = ""
)
