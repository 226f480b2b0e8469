/*
 * A crop target with a minimum viewport width, ordered by that width.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridImageCrop(
  val target: String,
  val minViewportWidth: Int = 0
) : Comparable<HybridImageCrop> {
  /**
   * Sorting crops with this gives the ascending order that HybridImage expects.
   */
  override fun compareTo(other: HybridImageCrop) = this.minViewportWidth.compareTo(other.minViewportWidth)
}
