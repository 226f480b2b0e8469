/*
 * Declares SavedItem as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SavedItem {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SavedItem")
        .build()
}
}
