/*
 * Holds a width-to-height ratio as two floats, scales one dimension from the other, and parses the
 * ratio from text written as "w:h".
 */
package com.peltador.android.designsystem.uiview

import kotlin.math.roundToInt

data class AspectRatio(
  private val dividend: Float,
  private val divisor: Float
) {
  fun scaleWidth(originalWidth: Float): Float = originalWidth * dividend / divisor

  /**
   * Gives the rounded height for a width: for 16:9, a width of 320 gives 320 * 9 / 16 = 180.
   */
  fun scaleHeight(originalWidth: Int): Int = (originalWidth * divisor / dividend).roundToInt()

  fun matches(
    width: Int,
    height: Int
  ): Boolean = dividend.roundToInt() == width && divisor.roundToInt() == height

  companion object {
    val sixteenByNine: AspectRatio = AspectRatio(16f, 9f)

    val threeByTwo: AspectRatio = AspectRatio(3f, 2f)

    /**
     * Empty text yields null, and "3:2" yields AspectRatio(3f, 2f).
     */
    fun parse(rawAspectRatio: String): AspectRatio? = if (rawAspectRatio.isNotEmpty()) {
      val split = rawAspectRatio.split(":")
      val parsedDividend = split[0].toFloat()
      val parsedDivisor = split[1].toFloat()
      AspectRatio(parsedDividend, parsedDivisor)
    } else {
      null
    }
  }
}
