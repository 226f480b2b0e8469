/*
 * Treats exactly two literal flag values as ad-free; null or any other string returns false.
 */
package unnamed

object AdFreeFlags {
  @JvmStatic
  fun isAdFreeValue(adFlag: String?): Boolean = adFlag == "noads" || adFlag == "tragedy"
}
