/*
 * The main body model: a single contents string, serialized by Moshi.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridMain(
  val contents: String
)
