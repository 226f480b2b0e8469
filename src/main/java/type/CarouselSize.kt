package type

import com.apollographql.apollo.api.EnumType

enum class CarouselSize(val rawValue: String) {
  SMALL("SMALL"),

  LARGE("LARGE"),

  /**
   * An enum value that either represents 'UNKNOWN__' in the GraphQL, or an enum value that was
   * added to the GraphQL schema after this artifact was generated.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CarouselSize> = CarouselSize.knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue; any unmatched string, such as "small", maps to
     * UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): CarouselSize =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, and a fresh list is built on every read.
     */
    public val knownEntries: kotlin.collections.List<CarouselSize>
      get() = listOf(
          SMALL,

          LARGE
        )

    val type: EnumType = EnumType(
      name = "CarouselSize",
      values = listOf(
                "SMALL",
                "LARGE"
              )
    )
  }
}
