/*
 * Identifies subscription products by their GraphQL schema string. fromRawValue converts a server
 * string into a constant and returns UNKNOWN__ when none matches.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class SubscriptionProduct(
  public val rawValue: String
) {
  NEWS("NEWS"),
  GAMES("GAMES"),
  COOKING("COOKING"),
  AUDIO("AUDIO"),
  WIRECUTTER("WIRECUTTER"),
  ATHLETIC("ATHLETIC"),
  /**
   * HD and HOME_DELIVERY are separate values, and fromRawValue never merges them.
   */
  HD("HD"),
  HOME_DELIVERY("HOME_DELIVERY"),
  REPLICA("REPLICA"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "SubscriptionProduct",
      values = listOf("NEWS", "GAMES", "COOKING", "AUDIO", "WIRECUTTER", "ATHLETIC", "HD",
          "HOME_DELIVERY", "REPLICA")
    )

    public fun fromRawValue(rawValue: String): SubscriptionProduct =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
