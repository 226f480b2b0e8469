package type

import unnamed.dze

class SavedItemRating {
  companion object {
    
    /**
     * Built from the name alone, so initializing it reads no other types.
     */
    val type: dze = dze.a(
          "SavedItemRating")
        .a()
}
}
