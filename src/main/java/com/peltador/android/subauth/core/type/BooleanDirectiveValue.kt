/*
 * Holds the GraphQL boolean directive enum, with rawValue and fromRawValue converting between
 * schema strings and constants.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class BooleanDirectiveValue(
  public val rawValue: String
) {
  TRUE("TRUE"),
  FALSE("FALSE"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only TRUE and FALSE; the UNKNOWN__ fallback is left out of this list.
     */
    public val type: EnumType = EnumType(
      name = "BooleanDirectiveValue",
      values = listOf("TRUE", "FALSE")
    )

    public fun fromRawValue(rawValue: String): BooleanDirectiveValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
