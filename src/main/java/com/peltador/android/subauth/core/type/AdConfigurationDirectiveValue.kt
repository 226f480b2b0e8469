/*
 * Maps the GraphQL enum AdConfigurationDirectiveValue to Kotlin. The EnumType lists the six named
 * values and leaves out the fallback UNKNOWN__.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AdConfigurationDirectiveValue(
  public val rawValue: String
) {
  FULL("FULL"),
  NPA("NPA"),
  ADLUCE("ADLUCE"),
  ADLUCE_SOCRATES("ADLUCE_SOCRATES"),
  RDP("RDP"),
  LTD("LTD"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "AdConfigurationDirectiveValue",
      values = listOf("FULL", "NPA", "ADLUCE", "ADLUCE_SOCRATES", "RDP", "LTD")
    )

    /**
     * This is a linear scan by raw value. Any unmatched string, such as "npa", returns UNKNOWN__
     * instead of throwing.
     */
    public fun fromRawValue(rawValue: String): AdConfigurationDirectiveValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
