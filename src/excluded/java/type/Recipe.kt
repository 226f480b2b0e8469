package type

import unnamed.dze

class Recipe {
  companion object {
    
    /**
     * Reading this first initializes CreativeWork, HasPromotionalProperties and Published, whose
     * type values it lists.
     */
    val type: dze = dze.a(
          "Recipe")
        .b(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .a()
}
}
