/*
 * Maps the server's CommunityDateLimitInput strings to Kotlin constants, with UNKNOWN__ as a
 * catch-all for strings this client does not list.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

public enum class CommunityDateLimitInput(public val rawValue: String) {
  ONE_HOUR("ONE_HOUR"),
  THREE_HOURS("THREE_HOURS"),
  SIX_HOURS("SIX_HOURS"),
  TWELVE_HOURS("TWELVE_HOURS"),
  DAY("DAY"),
  TWO_DAYS("TWO_DAYS"),
  THREE_DAYS("THREE_DAYS"),
  WEEK("WEEK"),
  TWO_WEEKS("TWO_WEEKS"),
  /**
   * UNKNOWN__ is left out of both type and knownEntries, so only safeValueOf produces it.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CommunityDateLimitInput", listOf(
        "ONE_HOUR",
        "THREE_HOURS",
        "SIX_HOURS",
        "TWELVE_HOURS",
        "DAY",
        "TWO_DAYS",
        "THREE_DAYS",
        "WEEK",
        "TWO_WEEKS"
    ))

    @JvmStatic
    public fun knownValues(): Array<CommunityDateLimitInput> = knownEntries.toTypedArray()

    /**
     * Builds a new list on every read, and knownValues copies that list into an array.
     */
    public val knownEntries: List<CommunityDateLimitInput>
      get() = listOf(
          ONE_HOUR,
          THREE_HOURS,
          SIX_HOURS,
          TWELVE_HOURS,
          DAY,
          TWO_DAYS,
          THREE_DAYS,
          WEEK,
          TWO_WEEKS
      )

    /**
     * Searches all entries, UNKNOWN__ included, so safeValueOf("FOUR_HOURS") returns UNKNOWN__
     * where valueOf would throw.
     */
    public fun safeValueOf(rawValue: String): CommunityDateLimitInput =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
