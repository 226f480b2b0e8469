/*
 * Names how a subscription was granted, mapping schema strings to constants through fromRawValue,
 * which returns UNKNOWN__ for unlisted strings.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

public enum class SubscriptionGrantorRelationship(
  public val rawValue: String
) {
  SELF("SELF"),
  GIFT("GIFT"),
  BONUS_SHARE("BONUS_SHARE"),
  B2B_SHARE("B2B_SHARE"),
  REDEMPTION_CODE_SHARE("REDEMPTION_CODE_SHARE"),
  FREE_TRIAL("FREE_TRIAL"),
  EMPLOYEE_ACCESS("EMPLOYEE_ACCESS"),
  FREE_EXPERIENCE("FREE_EXPERIENCE"),
  /**
   * A real schema value, distinct from the UNKNOWN__ fallback: fromRawValue("UNKNOWN") returns
   * this constant.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "SubscriptionGrantorRelationship",
      values = listOf("SELF", "GIFT", "BONUS_SHARE", "B2B_SHARE", "REDEMPTION_CODE_SHARE",
          "FREE_TRIAL", "EMPLOYEE_ACCESS", "FREE_EXPERIENCE", "UNKNOWN")
    )

    /**
     * Strings outside the nine schema values yield UNKNOWN__, and "UNKNOWN__" itself also yields
     * UNKNOWN__ by direct match.
     */
    public fun fromRawValue(rawValue: String): SubscriptionGrantorRelationship =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
