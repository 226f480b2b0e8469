/*
 * Moshi-parsed: an absent totalWidth becomes 20f and an absent columns becomes null, and rows is
 * nullable.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageRendition(
    val totalWidth: Float = 20f,
    val columns: List<PageVector>? = null,
    val rows: List<PageVector>?
)
