/*
 * Declares the CommunityAsset schema interface, implemented by CommunityComment and
 * CommunityCommentsSummary.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class CommunityAsset {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "CommunityAsset"
    ).build()
  }
}
