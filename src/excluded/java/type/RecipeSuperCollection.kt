package type

import unnamed.dze

class RecipeSuperCollection {
  companion object {
    
    /**
     * The name string goes to dze.a exactly as written, not derived from the class.
     */
    val type: dze = dze.a(
          "RecipeSuperCollection")
        .b(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .a()
}
}
