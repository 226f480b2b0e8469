package com.peltador.android.tpl

/**
 * Available scales, from XXS (smallest) to L (largest).
 */
enum class TPLScale {
  /**
   * Keep declaration order from smallest to largest, since ordinal comparisons follow it.
   */
  XXS,
  XS,
  S,
  M,
  L,
}
