/*
 * Describes the GraphQL object type RecipeSuperCollection for Apollo, declaring that it implements
 * the CreativeWork, HasPromotionalProperties and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class RecipeSuperCollection {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "RecipeSuperCollection")
        .interfaces(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .build()
}
}
