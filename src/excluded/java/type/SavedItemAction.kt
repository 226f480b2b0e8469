package type

import unnamed.dze

class SavedItemAction {
  companion object {
    
    /**
     * Like SavedItem, built from the name alone, with no listed types.
     */
    val type: dze = dze.a(
          "SavedItemAction")
        .a()
}
}
