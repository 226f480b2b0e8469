/*
 * Holds one entry decoded from JSON: a required index under key "item", plus optional placement,
 * copy option and media part.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "item") val itemIndex: Int,
    @Json(name = "placement") val itemPlacement: Int?,
    @Json(name = "copy") val copyItemOption: ItemOption?,
    @Json(name = "part") val mediaPart: MediaPart?
)
