package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

/**
 * A subscription's status as the user details query reads it. None of the schema's values is named
 * here, so every raw value parses to the fallback constant.
 */
public enum class SubscriptionStatus(
  public val rawValue: String
) {
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "SubscriptionStatus",
      values = listOf()
    )

    public fun fromRawValue(rawValue: String): SubscriptionStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
