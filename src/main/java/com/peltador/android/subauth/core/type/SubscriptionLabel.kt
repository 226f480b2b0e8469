/*
 * Lists the labels a subscription can carry, as constants whose rawValue matches the GraphQL
 * schema string. fromRawValue maps incoming strings to constants, and the schema type records the
 * thirteen valid values.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class SubscriptionLabel(
  public val rawValue: String
) {
  ALL_ACCESS("ALL_ACCESS"),
  BONUS("BONUS"),
  BONUS_SHARE("BONUS_SHARE"),
  SHARE("SHARE"),
  GROUP_SHARE("GROUP_SHARE"),
  FREE_TRIAL("FREE_TRIAL"),
  FFT_FREE_TRIAL("FFT_FREE_TRIAL"),
  GIFT("GIFT"),
  GROUP_OWNER("GROUP_OWNER"),
  BULK_CERT_REDEMPTION("BULK_CERT_REDEMPTION"),
  PAID_BY_OWNER("PAID_BY_OWNER"),
  FAMILY_PLAN("FAMILY_PLAN"),
  FREE_EXPERIENCE("FREE_EXPERIENCE"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this list in step with the constants above, leaving out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      name = "SubscriptionLabel",
      values = listOf("ALL_ACCESS", "BONUS", "BONUS_SHARE", "SHARE", "GROUP_SHARE", "FREE_TRIAL",
          "FFT_FREE_TRIAL", "GIFT", "GROUP_OWNER", "BULK_CERT_REDEMPTION", "PAID_BY_OWNER",
          "FAMILY_PLAN", "FREE_EXPERIENCE")
    )

    /**
     * Each call runs a linear scan over all fourteen constants.
     */
    public fun fromRawValue(rawValue: String): SubscriptionLabel =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
