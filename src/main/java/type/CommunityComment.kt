/*
 * Declares the CommunityComment schema object type, which implements the CommunityAsset interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CommunityComment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CommunityComment"
    ).interfaces(listOf(CommunityAsset.type)).build()
  }
}
