/*
 * Declares the CommunityArticleCommentingActivity schema object type, built with no interfaces
 * attached.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CommunityArticleCommentingActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CommunityArticleCommentingActivity"
    ).build()
  }
}
