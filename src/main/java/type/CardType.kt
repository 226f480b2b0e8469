package type

import com.apollographql.apollo.api.EnumType

public enum class CardType(
  public val rawValue: String,
) {
  URGENT("URGENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CardType", listOf("URGENT"))

    /**
     * All [CardType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<CardType>
      get() = listOf(URGENT)

    /**
     * Returns all [CardType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CardType> = knownEntries.toTypedArray()

    /**
     * Returns the [CardType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CardType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
