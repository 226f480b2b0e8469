/*
 * Declares the CommentsBlock schema object type, with no interfaces attached.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CommentsBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CommentsBlock"
    ).build()
  }
}
