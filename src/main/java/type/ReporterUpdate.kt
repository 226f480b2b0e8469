/*
 * Describes the GraphQL object type ReporterUpdate for Apollo, declaring that it implements four
 * interfaces: CreativeWork, HasPromotionalProperties, Node and Published.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ReporterUpdate {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "ReporterUpdate")
        .interfaces(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Node.type,
              Published.type,
              
              ))
        .build()
}
}
