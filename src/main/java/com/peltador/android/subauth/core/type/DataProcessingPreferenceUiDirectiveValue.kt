package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DataProcessingPreferenceUiDirectiveValue; its constants are the ones the privacy directive parser maps.
 */
public enum class DataProcessingPreferenceUiDirectiveValue(
  public val rawValue: String
) {
  HIDE("HIDE"),
  ALLOW_OPT_IN("ALLOW_OPT_IN"),
  ALLOW_OPT_OUT("ALLOW_OPT_OUT"),
  ALLOW_OPT_IN_OR_OUT("ALLOW_OPT_IN_OR_OUT"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "DataProcessingPreferenceUiDirectiveValue",
      values = listOf("HIDE", "ALLOW_OPT_IN", "ALLOW_OPT_OUT", "ALLOW_OPT_IN_OR_OUT")
    )

    public fun fromRawValue(rawValue: String): DataProcessingPreferenceUiDirectiveValue =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
