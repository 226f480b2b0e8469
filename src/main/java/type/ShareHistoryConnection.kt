/*
 * Holds the schema descriptor for the object ShareHistoryConnection, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ShareHistoryConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareHistoryConnection").build()
  }
}
