/*
 * Maps the CollectionType schema enum to Kotlin constants, each carrying its exact wire string in
 * rawValue. Incoming strings are resolved by safeValueOf, knownEntries lists the thirteen declared
 * values, and type describes the enum to the Apollo runtime with the same thirteen names.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class CollectionType(val rawValue: String) {
  SECTION("SECTION"),

  BYLINE("BYLINE"),

  COLUMN("COLUMN"),

  ISSUE("ISSUE"),

  NEWS_EVENT("NEWS_EVENT"),

  SEMANTIC("SEMANTIC"),

  SERIES("SERIES"),

  SPOTLIGHT("SPOTLIGHT"),

  SYNDICATED("SYNDICATED"),

  TOP_STORIES("TOP_STORIES"),

  LIST("LIST"),

  WATCHING("WATCHING"),

  TOPIC("TOPIC"),

  /**
   * An enum value that either represents 'UNKNOWN__' in the GraphQL, or an enum value that was
   * added to the GraphQL schema after this artifact was generated.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CollectionType> = CollectionType.knownEntries.toTypedArray()

    /**
     * Linear, case-sensitive match on rawValue over all entries, UNKNOWN__ included; e.g. "TOPIC"
     * gives TOPIC, while "topic" or any value the server adds later gives UNKNOWN__ instead of
     * throwing.
     */
    public fun safeValueOf(rawValue: String): CollectionType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The getter builds a fresh list on each access and leaves out UNKNOWN__.
     */
    public val knownEntries: kotlin.collections.List<CollectionType>
      get() = listOf(
          SECTION,

          BYLINE,

          COLUMN,

          ISSUE,

          NEWS_EVENT,

          SEMANTIC,

          SERIES,

          SPOTLIGHT,

          SYNDICATED,

          TOP_STORIES,

          LIST,

          WATCHING,

          TOPIC
        )

    val type: EnumType = EnumType(
      name = "CollectionType",
      values = listOf(
                "SECTION",
                "BYLINE",
                "COLUMN",
                "ISSUE",
                "NEWS_EVENT",
                "SEMANTIC",
                "SERIES",
                "SPOTLIGHT",
                "SYNDICATED",
                "TOP_STORIES",
                "LIST",
                "WATCHING",
                "TOPIC"
              )
    )
  }
}
