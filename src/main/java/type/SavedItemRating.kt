/*
 * Declares SavedItemRating as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SavedItemRating {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SavedItemRating")
        .build()
}
}
