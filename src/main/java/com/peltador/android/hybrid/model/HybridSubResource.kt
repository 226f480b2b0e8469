package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

/**
 * One file a hybrid document needs besides its main HTML, named by its target URL.
 */
@JsonClass(generateAdapter = true)
data class HybridSubResource(
  val target: String
)
