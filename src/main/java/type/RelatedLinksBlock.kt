/*
 * Declares RelatedLinksBlock as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class RelatedLinksBlock {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "RelatedLinksBlock")
        .build()
}
}
