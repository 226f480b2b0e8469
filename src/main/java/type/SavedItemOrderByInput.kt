/*
 * Kotlin form of the GraphQL enum SavedItemOrderByInput, with ascending and descending values;
 * UNKNOWN__ absorbs raw values this client does not recognise.
 */
package type

import com.apollographql.apollo.api.EnumType

enum class SavedItemOrderByInput(
  val rawValue: String
) {
  SAVED_AT_ASC("SAVED_AT_ASC"),
  SAVED_AT_DESC("SAVED_AT_DESC"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
      /**
       * The schema-level EnumType lists only the two real values and leaves UNKNOWN__ out.
       */
      val type = EnumType(
    "SavedItemOrderByInput",
    listOf("SAVED_AT_ASC", "SAVED_AT_DESC")
      )
      val knownEntries: kotlin.collections.List<SavedItemOrderByInput>
          get() = listOf(SAVED_AT_ASC, SAVED_AT_DESC)
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
      fun knownValues(): Array<SavedItemOrderByInput> = knownEntries.toTypedArray()
      
      /**
       * Compares against every entry's rawValue and never throws: "SAVED_AT_DESC" gives
       * SAVED_AT_DESC, and any unmatched string gives UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): SavedItemOrderByInput {
          return SavedItemOrderByInput.entries.firstOrNull {
              it.rawValue == rawValue
          } ?: UNKNOWN__
          
      }
  }
}
