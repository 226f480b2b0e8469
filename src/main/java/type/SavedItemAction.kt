/*
 * Declares SavedItemAction as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SavedItemAction {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SavedItemAction")
        .build()
}
}
