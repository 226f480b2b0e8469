/*
 * Describes the ReadingListAssetsConnection object type, declared as implementing the
 * RelayConnection interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ReadingListAssetsConnection {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ReadingListAssetsConnection")
        .interfaces(listOf(RelayConnection.type))
        .build()
  }
}
