/*
 * Exposes the PublishedAsset GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PublishedAsset {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PublishedAsset")
        .build()
  }
}
