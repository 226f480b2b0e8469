/*
 * Maps the feed type strings the GraphQL API sends onto enum constants through rawValue, and back.
 * safeValueOf scans every entry, so a string that matches none of them becomes UNKNOWN__ instead
 * of throwing. The companion's EnumType and knownEntries both list only the three constants the
 * schema declares.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
A community threads feed type.
 */
enum class CommunityThreadsFeedTypeInput(val rawValue: String) {
  NYT_REPLIES("NYT_REPLIES"),
  ALGO_RANKED("ALGO_RANKED"),
  NYT_REPLIES_REVERSE_CRON("NYT_REPLIES_REVERSE_CRON"),
  /**
  Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(name = "CommunityThreadsFeedTypeInput", values =
        listOf("NYT_REPLIES",
        "ALGO_RANKED",
        "NYT_REPLIES_REVERSE_CRON"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CommunityThreadsFeedTypeInput> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access and leaves out UNKNOWN__; knownValues copies this list to
     * an array.
     */
    val knownEntries: List<CommunityThreadsFeedTypeInput>
      get() = listOf(
        NYT_REPLIES,
        ALGO_RANKED,
        NYT_REPLIES_REVERSE_CRON
      )

    /**
    Create an enum value from the API string value
     */
    fun safeValueOf(rawValue: String): CommunityThreadsFeedTypeInput =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
