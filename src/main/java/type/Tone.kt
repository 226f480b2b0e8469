package type

import com.apollographql.apollo.api.EnumType

public enum class Tone(
  public val rawValue: String,
) {
  NEWS("NEWS"),
  FEATURE("FEATURE"),
  OPINION("OPINION"),
  INFORMAL("INFORMAL"),
  NO_TONE_SET("NO_TONE_SET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Tone", listOf("NEWS", "FEATURE", "OPINION", "INFORMAL", "NO_TONE_SET"))

    /**
     * All [Tone] known at compile time
     */
    public val knownEntries: kotlin.collections.List<Tone>
      get() = listOf(NEWS, FEATURE, OPINION, INFORMAL, NO_TONE_SET)

    /**
     * Returns all [Tone] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<Tone> = knownEntries.toTypedArray()

    /**
     * Returns the [Tone] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): Tone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
