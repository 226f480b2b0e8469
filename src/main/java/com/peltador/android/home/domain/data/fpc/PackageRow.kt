/*
 * A row's widths, optional right-gutter reductions and items; the widths come from the JSON key
 * "widths".
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageRow(
        @Json(name = "widths")
        val rowWidths: List<Float>,
        val reduceRightGutters: List<Int>?,
        val items: List<Item>
)
