package type

import com.apollographql.apollo.api.EnumType

public enum class InterestType(
  public val rawValue: String,
) {
  FLASHBACK("FLASHBACK"),
  BOOKS("BOOKS"),
  MOVIES("MOVIES"),
  FILTER("FILTER"),
  NEWSQUIZ("NEWSQUIZ"),
  COLUMN("COLUMN"),
  AUDIO("AUDIO"),
  SHUFFLE("SHUFFLE"),
  NEWSLETTER("NEWSLETTER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("InterestType", listOf("FLASHBACK", "BOOKS", "MOVIES", "FILTER", "NEWSQUIZ", "COLUMN", "AUDIO", "SHUFFLE", "NEWSLETTER"))

    /**
     * All [InterestType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<InterestType>
      get() = listOf(FLASHBACK, BOOKS, MOVIES, FILTER, NEWSQUIZ, COLUMN, AUDIO, SHUFFLE, NEWSLETTER)

    /**
     * Returns all [InterestType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<InterestType> = knownEntries.toTypedArray()

    /**
     * Returns the [InterestType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): InterestType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
