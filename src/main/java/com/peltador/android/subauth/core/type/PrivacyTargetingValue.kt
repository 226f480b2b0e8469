package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PrivacyTargetingValue; its constants are the ones the privacy directive parser maps.
 */
public enum class PrivacyTargetingValue(
  public val rawValue: String
) {
  ALLOWED("ALLOWED"),
  DISALLOWED("DISALLOWED"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "PrivacyTargetingValue",
      values = listOf("ALLOWED", "DISALLOWED")
    )

    public fun fromRawValue(rawValue: String): PrivacyTargetingValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
