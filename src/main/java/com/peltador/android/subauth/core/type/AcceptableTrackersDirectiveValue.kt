/*
 * Maps the GraphQL enum AcceptableTrackersDirectiveValue to Kotlin, with UNKNOWN__ catching any
 * raw string that the type's value list does not name.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AcceptableTrackersDirectiveValue(
  public val rawValue: String
) {
  CONTROLLERS("CONTROLLERS"),
  PROCESSORS("PROCESSORS"),
  ESSENTIALS("ESSENTIALS"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "AcceptableTrackersDirectiveValue",
      values = listOf("CONTROLLERS", "PROCESSORS", "ESSENTIALS")
    )

    /**
     * The scan is case-sensitive: "ESSENTIALS" gives ESSENTIALS, but "essentials" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): AcceptableTrackersDirectiveValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
