/*
 * Models the GraphQL Style enum with raw schema strings, plus an UNKNOWN__ fallback kept out of
 * the schema list.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class Style(
  val rawValue: String,
) {
  UNORDERED("UNORDERED"),
  ORDERED("ORDERED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "Style",
        listOf("UNORDERED", "ORDERED")
    )

    val knownEntries: kotlin.collections.List<Style>
      get() = listOf(UNORDERED, ORDERED)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<Style> = knownEntries.toTypedArray()

    /**
     * Case-sensitive scan of all entries: "ordered" gives UNKNOWN__, and "UNKNOWN__" itself also
     * matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Style {
      for(entry in entries) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
