/*
 * Registers the schema object ScoopTrustModule as implementing Node and ScoopPublishable, the same
 * pair ScoopCulturalAsset uses.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ScoopTrustModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScoopTrustModule").interfaces(listOf(Node.type,
        ScoopPublishable.type)).build()
  }
}
