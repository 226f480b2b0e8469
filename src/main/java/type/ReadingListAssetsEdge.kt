/*
 * Describes the ReadingListAssetsEdge object type, declared as implementing the RelayEdge
 * interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ReadingListAssetsEdge {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ReadingListAssetsEdge")
        .interfaces(listOf(RelayEdge.type))
        .build()
  }
}
