/*
 * Holds a data id and a count, converted to and from JSON by a Moshi-generated adapter.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockLinearizationParams(
  val dataId: String,
  val count: Int
)
