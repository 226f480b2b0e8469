/*
 * Declares the ClaimReviewBlock schema object type, with no interfaces attached.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ClaimReviewBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ClaimReviewBlock"
    ).build()
  }
}
