/*
 * Holds the schema descriptor for the object ShareHistoryEdge, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ShareHistoryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareHistoryEdge").build()
  }
}
