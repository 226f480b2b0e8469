/*
 * Top-level Moshi model: one main part plus sub-resource and image lists.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridDocument(
  val main: HybridMain,
  val subResources: List<HybridSubResource>,
  val images: List<HybridImage>
)
