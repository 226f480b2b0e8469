package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Part of the remote config
 */
@JsonClass(generateAdapter = true)
class ValuePropData(
        val title: String = "",
        val text: String = "",
        val icon: String = ""
)
