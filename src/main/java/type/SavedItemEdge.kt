/*
 * Declares SavedItemEdge as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SavedItemEdge {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SavedItemEdge")
        .build()
}
}
