package type

import com.apollographql.apollo.api.EnumType

public enum class Sensitivity(
  public val rawValue: String,
) {
  SHOW_ADS("SHOW_ADS"),
  TRAGEDY("TRAGEDY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Sensitivity", listOf("SHOW_ADS", "TRAGEDY"))

    /**
     * All [Sensitivity] known at compile time
     */
    public val knownEntries: kotlin.collections.List<Sensitivity>
      get() = listOf(SHOW_ADS, TRAGEDY)

    /**
     * Returns all [Sensitivity] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<Sensitivity> = knownEntries.toTypedArray()

    /**
     * Returns the [Sensitivity] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): Sensitivity = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
