/*
 * Registers the schema object ScoopCulturalAsset as implementing both the Node and
 * ScoopPublishable interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ScoopCulturalAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScoopCulturalAsset").interfaces(listOf(Node.type,
        ScoopPublishable.type)).build()
  }
}
