/*
 * Moshi-serialized row made of a list of float widths and a list of string blocks.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PageRow(
    public val widths: List<Float>,
    public val blocks: List<String>
)
