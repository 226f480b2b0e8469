package type

import unnamed.dze

class RelatedLinksBlock {
  companion object {
    
    /**
     * No .b(...) call, so initializing this reads no other types.
     */
    val type: dze = dze.a(
          "RelatedLinksBlock")
        .a()
}
}
