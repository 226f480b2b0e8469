/*
 * Exposes the ReadingListAssetsEdgeMetadata GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ReadingListAssetsEdgeMetadata {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ReadingListAssetsEdgeMetadata")
        .build()
  }
}
