/*
 * Kotlin form of the GraphQL enum SavedItemActionType; the extra UNKNOWN__ entry absorbs raw
 * values this client does not recognise.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class SavedItemActionType(
  val rawValue: String
) {
  HAVE("HAVE"),
  WANT("WANT"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
      val type = EnumType(
    "SavedItemActionType",
    listOf("HAVE", "WANT")
      )
      /**
       * Excludes UNKNOWN__, matching the schema's EnumType list.
       */
      val knownEntries: kotlin.collections.List<SavedItemActionType>
          get() = listOf(HAVE, WANT)
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
      fun knownValues(): Array<SavedItemActionType> = knownEntries.toTypedArray()
      
      /**
       * Linear search that never throws: "HAVE" gives HAVE, while an unmatched string such as
       * "OWN" gives UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): SavedItemActionType {
          return SavedItemActionType.entries.firstOrNull {
              it.rawValue == rawValue
          } ?: UNKNOWN__
          
      }
  }
}
