/*
 * Declares the schema interface ScoopPublishable, which ScoopCulturalAsset and ScoopTrustModule
 * list as implemented.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class ScoopPublishable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ScoopPublishable").build()
  }
}
