package type

import com.apollographql.apollo.api.EnumType

public enum class ChannelsCategoryContext(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ChannelsCategoryContext", listOf())

    /**
     * All [ChannelsCategoryContext] known at compile time
     */
    public val knownEntries: kotlin.collections.List<ChannelsCategoryContext>
      get() = listOf()

    /**
     * Returns all [ChannelsCategoryContext] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ChannelsCategoryContext> = knownEntries.toTypedArray()

    /**
     * Returns the [ChannelsCategoryContext] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ChannelsCategoryContext = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
