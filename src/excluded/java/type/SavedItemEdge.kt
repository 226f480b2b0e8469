package type

import unnamed.dze

class SavedItemEdge {
  companion object {
    
    /**
     * A name-only dze, built the same way as SavedItemConnection.
     */
    val type: dze = dze.a(
          "SavedItemEdge")
        .a()
}
}
