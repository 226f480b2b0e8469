package type

import com.apollographql.apollo.api.EnumType

public enum class MediaEmphasis(
  public val rawValue: String,
) {
  NONE("NONE"),
  MEDIUM("MEDIUM"),
  MAXIMUM("MAXIMUM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MediaEmphasis", listOf("NONE", "MEDIUM", "MAXIMUM"))

    /**
     * All [MediaEmphasis] known at compile time
     */
    public val knownEntries: kotlin.collections.List<MediaEmphasis>
      get() = listOf(NONE, MEDIUM, MAXIMUM)

    /**
     * Returns all [MediaEmphasis] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MediaEmphasis> = knownEntries.toTypedArray()

    /**
     * Returns the [MediaEmphasis] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): MediaEmphasis = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
