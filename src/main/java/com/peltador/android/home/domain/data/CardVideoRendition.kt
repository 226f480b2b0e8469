/*
 * Holds one video rendition's URL, type and optional size; Moshi generates its JSON adapter.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardVideoRendition(
    val url: String,
    val width: Int?,
    val height: Int?,
    val type: String,
    val aspectRatio: String?
                             )
