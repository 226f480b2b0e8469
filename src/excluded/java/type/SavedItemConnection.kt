package type

import unnamed.dze

class SavedItemConnection {
  companion object {
    
    /**
     * Built from the name alone; lists no other types, unlike Recipe.
     */
    val type: dze = dze.a(
          "SavedItemConnection")
        .a()
}
}
