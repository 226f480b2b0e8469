/*
 * Maps raw strings of the GraphQL enum OnsiteMessagingContentType to Kotlin constants, with
 * UNKNOWN__ as the fallback for any other string. safeValueOf does the lookup, while knownEntries
 * and the EnumType list only the four named values.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class OnsiteMessagingContentType(
  val rawValue: String,
) {
  STRING("STRING"),
  NUMBER("NUMBER"),
  BOOLEAN("BOOLEAN"),
  JSON("JSON"),
  /**
   * An enum value representing an unknown enum value
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val knownEntries: kotlin.collections.List<OnsiteMessagingContentType>
      get() = listOf(STRING,
        NUMBER, BOOLEAN, JSON)

    /**
     * Match is exact: "JSON" gives JSON, but "json" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OnsiteMessagingContentType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType =
        EnumType("OnsiteMessagingContentType", listOf(
        "STRING",
        "NUMBER",
        "BOOLEAN",
        "JSON"))

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<OnsiteMessagingContentType> = knownEntries.toTypedArray()
  }
}
