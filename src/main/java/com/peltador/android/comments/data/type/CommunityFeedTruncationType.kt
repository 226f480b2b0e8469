/*
 * Converts the two truncation modes the schema lists, CLAMP and CHAR, to Kotlin constants.
 * UNKNOWN__ covers any other string from the server.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

public enum class CommunityFeedTruncationType(public val rawValue: String) {
  CLAMP("CLAMP"),
  CHAR("CHAR"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CommunityFeedTruncationType", listOf("CLAMP", "CHAR"))

    @JvmStatic
    public fun knownValues(): Array<CommunityFeedTruncationType> = knownEntries.toTypedArray()

    public val knownEntries: List<CommunityFeedTruncationType>
      get() = listOf(CLAMP, CHAR)

    /**
     * Matches rawValue exactly and case-sensitively, so "clamp" yields UNKNOWN__ instead of CLAMP.
     */
    public fun safeValueOf(rawValue: String): CommunityFeedTruncationType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
