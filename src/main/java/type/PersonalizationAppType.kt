package type

import com.apollographql.apollo.api.EnumType

public enum class PersonalizationAppType(
  public val rawValue: String,
) {
  NATIVE("NATIVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PersonalizationAppType", listOf("NATIVE"))

    /**
     * All [PersonalizationAppType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<PersonalizationAppType>
      get() = listOf(NATIVE)

    /**
     * Returns all [PersonalizationAppType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PersonalizationAppType> = knownEntries.toTypedArray()

    /**
     * Returns the [PersonalizationAppType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PersonalizationAppType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
