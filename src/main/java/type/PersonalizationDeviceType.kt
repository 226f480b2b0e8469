package type

import com.apollographql.apollo.api.EnumType

public enum class PersonalizationDeviceType(
  public val rawValue: String,
) {
  MOBILE("MOBILE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PersonalizationDeviceType", listOf("MOBILE"))

    /**
     * All [PersonalizationDeviceType] known at compile time
     */
    public val knownEntries: kotlin.collections.List<PersonalizationDeviceType>
      get() = listOf(MOBILE)

    /**
     * Returns all [PersonalizationDeviceType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PersonalizationDeviceType> = knownEntries.toTypedArray()

    /**
     * Returns the [PersonalizationDeviceType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PersonalizationDeviceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
