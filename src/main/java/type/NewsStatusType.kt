package type

import com.apollographql.apollo.api.EnumType

public enum class NewsStatusType(
  public val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  BREAKING("BREAKING"),
  DEVELOPING("DEVELOPING"),
  LIVE("LIVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("NewsStatusType", listOf("DEFAULT", "BREAKING", "DEVELOPING", "LIVE"))

    /**
     * All [NewsStatusType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<NewsStatusType>
      get() = listOf(DEFAULT, BREAKING, DEVELOPING, LIVE)

    /**
     * Returns all [NewsStatusType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<NewsStatusType> = knownEntries.toTypedArray()

    /**
     * Returns the [NewsStatusType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): NewsStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
