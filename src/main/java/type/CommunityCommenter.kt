/*
 * Declares the CommunityCommenter schema object type, with no interfaces attached.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CommunityCommenter {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CommunityCommenter"
    ).build()
  }
}
