package type

import unnamed.fa6
import unnamed.ph7

enum class SavedItemOrderByInput(
  val rawValue: String
) {
  SAVED_AT_ASC("SAVED_AT_ASC"),
  SAVED_AT_DESC("SAVED_AT_DESC"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
      /**
       * Keep these strings in step with knownEntries; both leave out UNKNOWN__.
       */
      val type = ph7(
    "SavedItemOrderByInput",
    listOf("SAVED_AT_ASC", "SAVED_AT_DESC")
      )
      val knownEntries: List<SavedItemOrderByInput>
          get() = listOf(SAVED_AT_ASC, SAVED_AT_DESC)
    @fa6
      fun knownValues(): Array<SavedItemOrderByInput> = knownEntries.toTypedArray()
      
      /**
       * Input such as "saved_at_asc" falls back to UNKNOWN__ instead of throwing.
       */
      fun safeValueOf(rawValue: String): SavedItemOrderByInput {
          return SavedItemOrderByInput.entries.firstOrNull {
              it.rawValue == rawValue
          } ?: UNKNOWN__
          
      }
  }
}
