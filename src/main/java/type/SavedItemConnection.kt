/*
 * Declares SavedItemConnection as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SavedItemConnection {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SavedItemConnection")
        .build()
}
}
