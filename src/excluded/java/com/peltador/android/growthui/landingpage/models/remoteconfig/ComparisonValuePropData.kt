package com.peltador.android.growthui.landingpage.models.remoteconfig

import unnamed.l6b

/**
 * Absent JSON fields fall back to these empty-string defaults.
 */
@l6b(generateAdapter = true)
class ComparisonValuePropData(
    val headline: String = "",
    val subHeadline: String = "",
    val freeColumn: String = "",
    val gamesColumn: String = "",
)
