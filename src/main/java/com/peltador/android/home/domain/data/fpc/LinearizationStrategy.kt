/*
 * Decoded JSON pair: required type string and optional blocks list.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinearizationStrategy(val type: String, val blocks: List<BlockLinearizationParams>?)
