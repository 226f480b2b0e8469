/*
 * Holds a crop's width, height and url; toSize turns the two Ints into floats for an AspectRatio.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.designsystem.uiview.AspectRatio
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardCrop(
    val width: Int,
    val height: Int,
    val url: String
) {
    fun toSize(): AspectRatio = AspectRatio(width.toFloat(), height.toFloat())
}
