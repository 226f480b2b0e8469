package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ShowDataSaleOptOutUiPrivacyDirectiveValueV2; its constants are the ones the privacy directive parser maps.
 */
public enum class ShowDataSaleOptOutUiPrivacyDirectiveValueV2(
  public val rawValue: String
) {
  SHOW("SHOW"),
  HIDE("HIDE"),
  SHOW_OPTED_OUT("SHOW_OPTED_OUT"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "ShowDataSaleOptOutUiPrivacyDirectiveValueV2",
      values = listOf("SHOW", "HIDE", "SHOW_OPTED_OUT")
    )

    public fun fromRawValue(rawValue: String): ShowDataSaleOptOutUiPrivacyDirectiveValueV2 =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
