package type

import com.apollographql.apollo.api.EnumType

public enum class StatsCategoryType(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("StatsCategoryType", listOf())

    /**
     * All [StatsCategoryType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<StatsCategoryType>
      get() = listOf()

    /**
     * Returns all [StatsCategoryType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<StatsCategoryType> = knownEntries.toTypedArray()

    /**
     * Returns the [StatsCategoryType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): StatsCategoryType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
