/*
 * Holds the schema descriptor for the object ShareHistoryItem, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ShareHistoryItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareHistoryItem").build()
  }
}
