/*
 * Lists the AND and OR filter operators that the schema descriptor names. UNKNOWN__ is a fallback
 * kept outside knownEntries.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

public enum class CommunityFilterOperator(public val rawValue: String) {
  AND("AND"),
  OR("OR"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CommunityFilterOperator", listOf("AND", "OR"))

    @JvmStatic
    public fun knownValues(): Array<CommunityFilterOperator> = knownEntries.toTypedArray()

    public val knownEntries: List<CommunityFilterOperator>
      get() = listOf(AND, OR)

    /**
     * Never throws. Any string other than "AND", "OR" or "UNKNOWN__" maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CommunityFilterOperator =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
