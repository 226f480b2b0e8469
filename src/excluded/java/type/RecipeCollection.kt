package type

import unnamed.dze

class RecipeCollection {
  companion object {
    
    /**
     * Lists the same three types as Recipe and RecipeSuperCollection.
     */
    val type: dze = dze.a(
          "RecipeCollection")
        .b(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .a()
}
}
