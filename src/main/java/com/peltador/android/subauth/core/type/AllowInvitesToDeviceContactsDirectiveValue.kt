/*
 * Mirrors a GraphQL enum as Kotlin constants whose rawValue equals the schema string, and
 * fromRawValue converts incoming strings back into constants.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class AllowInvitesToDeviceContactsDirectiveValue(
  public val rawValue: String
) {
  ALL("ALL"),
  NYT_KNOWN("NYT_KNOWN"),
  NONE("NONE"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "AllowInvitesToDeviceContactsDirectiveValue",
      values = listOf("ALL", "NYT_KNOWN", "NONE")
    )

    /**
     * The match is case-sensitive, so an unlisted string such as "all" yields UNKNOWN__ instead of
     * throwing.
     */
    public fun fromRawValue(rawValue: String): AllowInvitesToDeviceContactsDirectiveValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
