/*
 * Represents the server's answer to a free month redemption attempt. Callers pass the returned
 * string to fromRawValue and branch on the resulting constant, with UNKNOWN__ covering any outcome
 * string not listed here.
 */
package com.peltador.android.subauth.core.type

import com.apollographql.apollo.api.EnumType

/**
 * The possible outcomes for free month redemption attempts
 */
public enum class FreeMonthRedemptionOutcome(
  public val rawValue: String
) {
  REDEEMED("REDEEMED"),
  HAS_ACTIVE_FREE_MONTH("HAS_ACTIVE_FREE_MONTH"),
  HAS_ACTIVE_ENTITLEMENTS("HAS_ACTIVE_ENTITLEMENTS"),
  PREVIOUSLY_REDEEMED("PREVIOUSLY_REDEEMED"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      name = "FreeMonthRedemptionOutcome",
      values = listOf("REDEEMED", "HAS_ACTIVE_FREE_MONTH", "HAS_ACTIVE_ENTITLEMENTS",
          "PREVIOUSLY_REDEEMED")
    )

    /**
     * Matching is exact, so "redeemed" returns UNKNOWN__, not REDEEMED.
     */
    public fun fromRawValue(rawValue: String): FreeMonthRedemptionOutcome =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
