/*
 * Moshi model holding one optional UserGPPData value.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class GppPreferenceData(val userGPPData: UserGPPData?)
