package type

import com.apollographql.apollo.api.EnumType

public enum class DisplayStyleType(
  public val rawValue: String,
) {
  CONDENSED("CONDENSED"),
  EXPANDED("EXPANDED"),
  VISUAL_FOLLOW_UP("VISUAL_FOLLOW_UP"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DisplayStyleType", listOf("CONDENSED", "EXPANDED", "VISUAL_FOLLOW_UP"))

    /**
     * All [DisplayStyleType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<DisplayStyleType>
      get() = listOf(CONDENSED, EXPANDED, VISUAL_FOLLOW_UP)

    /**
     * Returns all [DisplayStyleType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DisplayStyleType> = knownEntries.toTypedArray()

    /**
     * Returns the [DisplayStyleType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DisplayStyleType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
