/*
 * Maps raw preference action strings to enum constants, where each rawValue equals the constant's
 * name, by scanning every constant in turn.
 */
package com.peltador.android.compliance.purr.type

enum class UserPreferenceAction(val rawValue: String) {
  NYT_SELL_PERSONAL_INFORMATION_CCPA("NYT_SELL_PERSONAL_INFORMATION_CCPA"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** Unmatched raw values map to [UNKNOWN__]. */
    fun fromRawValue(rawValue: String): UserPreferenceAction = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
