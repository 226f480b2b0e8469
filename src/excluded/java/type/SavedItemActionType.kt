package type

import unnamed.fa6
import unnamed.ph7

enum class SavedItemActionType(
  val rawValue: String
) {
  HAVE("HAVE"),
  WANT("WANT"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
      val type = ph7(
    "SavedItemActionType",
    listOf("HAVE", "WANT")
      )
      /**
       * Builds a new list on every read, and leaves out UNKNOWN__.
       */
      val knownEntries: List<SavedItemActionType>
          get() = listOf(HAVE, WANT)
    @fa6
      fun knownValues(): Array<SavedItemActionType> = knownEntries.toTypedArray()
      
      /**
       * Exact, case-sensitive match, so "have" and "UNKNOWN__" both return UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): SavedItemActionType {
          return SavedItemActionType.entries.firstOrNull {
              it.rawValue == rawValue
          } ?: UNKNOWN__
          
      }
  }
}
