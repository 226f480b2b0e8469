package type

import unnamed.dze

class SavedItem {
  companion object {
    
    /**
     * A name-only dze; SavedItemContent lists the content types separately.
     */
    val type: dze = dze.a(
          "SavedItem")
        .a()
}
}
