package type

import unnamed.EnumTypeDescriptor
import unnamed.SerializableAnnotation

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
     * Omits UNKNOWN__; the getter builds a fresh list on every access.
     */
    val knownEntries: List<PanelSource>
      get() = listOf(ALGORITHMIC, ONBOARDING,
        FIXED, FALLBACK)

    /**
     * Any unlisted or differently cased string, for example "fixed", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PanelSource {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * The same four strings as knownEntries; UNKNOWN__ is left out.
     */
    val type: EnumTypeDescriptor =
        EnumTypeDescriptor("PanelSource", listOf(
        "ALGORITHMIC",
        "ONBOARDING",
        "FIXED",
        "FALLBACK"))

    @SerializableAnnotation
    fun knownValues() : Array<PanelSource> = knownEntries.toTypedArray()
  }
}
