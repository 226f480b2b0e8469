/*
 * Describes the GraphQL object type RecipeCollection for Apollo, declaring that it implements the
 * CreativeWork, HasPromotionalProperties and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class RecipeCollection {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "RecipeCollection")
        .interfaces(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .build()
}
}
