/*
 * Converts raw strings of the GraphQL enum PanelType into constants, with UNKNOWN__ as the
 * fallback. knownEntries and the EnumType list only NATIVE, PROGRAMMED, WEB and SECTION.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class PanelType(
  val rawValue: String,
) {
  NATIVE("NATIVE"),
  PROGRAMMED("PROGRAMMED"),
  WEB("WEB"),
  SECTION("SECTION"),
  /**
   * An enum value representing an unknown enum value
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Each read of this getter builds a fresh list.
     */
    val knownEntries: kotlin.collections.List<PanelType>
      get() = listOf(NATIVE, PROGRAMMED, WEB,
        SECTION)

    /**
     * Match is exact: "WEB" gives WEB, but "Web" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PanelType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType =
        EnumType("PanelType", listOf(
        "NATIVE",
        "PROGRAMMED",
        "WEB",
        "SECTION"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<PanelType> = knownEntries.toTypedArray()
  }
}
