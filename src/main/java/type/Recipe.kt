/*
 * Describes the GraphQL object type Recipe for Apollo, declaring that it implements the
 * CreativeWork, HasPromotionalProperties and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Recipe {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "Recipe")
        .interfaces(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Published.type,
              
              ))
        .build()
}
}
