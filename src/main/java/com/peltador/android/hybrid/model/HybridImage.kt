/*
 * Picks one of an image's crops for a given viewport width.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridImage(
  val crops: List<HybridImageCrop>
) {
  fun getCropBasedOnViewPort(viewPortWidth: Int): HybridImageCrop? {
    var prevCrop: HybridImageCrop? = null
    for (crop in crops) {
      // The loop stops at the first crop that is too wide, so crops must be in ascending order;
      // e.g. widths 0 and 600 at viewport 500 give the 0 crop, and null if none fit.
      if (crop.minViewportWidth > viewPortWidth) break
      prevCrop = crop
    }
    return prevCrop
  }
}
