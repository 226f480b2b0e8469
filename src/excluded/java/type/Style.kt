package type

import unnamed.fa6
import unnamed.ph7

enum class Style(
  val rawValue: String,
) {
  UNORDERED("UNORDERED"),
  ORDERED("ORDERED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: ph7 = ph7(
        "Style",
        listOf("UNORDERED", "ORDERED")
    )

    /**
     * Excludes UNKNOWN__, like the list passed to ph7.
     */
    val knownEntries: List<Style>
      get() = listOf(UNORDERED, ORDERED)

    @fa6
    fun knownValues(): Array<Style> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match; anything unmatched yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Style {
      for(entry in entries) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
