/*
 * Converts raw strings of the GraphQL enum PanelSource into constants, falling back to UNKNOWN__
 * for unrecognized input. knownEntries and the EnumType hold only the four named sources, so
 * UNKNOWN__ is left out of both.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class PanelSource(
  val rawValue: String,
) {
  ALGORITHMIC("ALGORITHMIC"),
  ONBOARDING("ONBOARDING"),
  FIXED("FIXED"),
  FALLBACK("FALLBACK"),
  /**
   * An enum value representing an unknown enum value
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Each read of this getter builds a fresh list.
     */
    val knownEntries: kotlin.collections.List<PanelSource>
      get() = listOf(ALGORITHMIC, ONBOARDING,
        FIXED, FALLBACK)

    /**
     * Match is exact: "FIXED" gives FIXED, but "fixed" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PanelSource {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType =
        EnumType("PanelSource", listOf(
        "ALGORITHMIC",
        "ONBOARDING",
        "FIXED",
        "FALLBACK"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<PanelSource> = knownEntries.toTypedArray()
  }
}
