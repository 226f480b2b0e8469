package type

import com.apollographql.apollo.api.EnumType

public enum class SearchSort(
  public val rawValue: String,
) {
  BEST("BEST"),
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SearchSort", listOf("BEST", "NEWEST", "OLDEST"))

    /**
     * All [SearchSort] known at compile time
     */
    public val knownEntries: kotlin.collections.List<SearchSort>
      get() = listOf(BEST, NEWEST, OLDEST)

    /**
     * Returns all [SearchSort] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<SearchSort> = knownEntries.toTypedArray()

    /**
     * Returns the [SearchSort] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): SearchSort = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
