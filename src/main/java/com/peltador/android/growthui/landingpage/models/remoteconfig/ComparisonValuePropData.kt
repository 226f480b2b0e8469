/*
 * Moshi model of four comparison texts, each an empty string unless set.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class ComparisonValuePropData(
    val headline: String = "",
    val subHeadline: String = "",
    val freeColumn: String = "",
    val gamesColumn: String = "",
)
