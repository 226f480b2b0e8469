/*
 * Declares the CommunityCommentsSummary schema object type, which also implements the
 * CommunityAsset interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CommunityCommentsSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CommunityCommentsSummary"
    ).interfaces(listOf(CommunityAsset.type)).build()
  }
}
