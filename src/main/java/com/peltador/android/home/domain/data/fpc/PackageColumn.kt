/*
 * Column from JSON: width, optional right-gutter reduction, required Item list.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageColumn(
    @Json(name = "width") val columnWidth: Float,
    val reduceRightGutter: Int?,
    val items: List<Item>
)
