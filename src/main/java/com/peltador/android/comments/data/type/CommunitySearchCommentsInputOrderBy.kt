/*
 * Names the single comment-search ordering the schema knows, RECOMMENDED_COUNT. UNKNOWN__ stands
 * for any string the client does not recognise.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

public enum class CommunitySearchCommentsInputOrderBy(public val rawValue: String) {
  RECOMMENDED_COUNT("RECOMMENDED_COUNT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CommunitySearchCommentsInputOrderBy", listOf("RECOMMENDED_COUNT"))

    @JvmStatic
    public fun knownValues(): Array<CommunitySearchCommentsInputOrderBy> =
        knownEntries.toTypedArray()

    public val knownEntries: List<CommunitySearchCommentsInputOrderBy>
      get() = listOf(RECOMMENDED_COUNT)

    /**
     * Returns RECOMMENDED_COUNT only for that exact string, so a lowercase or misspelled value
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CommunitySearchCommentsInputOrderBy =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
