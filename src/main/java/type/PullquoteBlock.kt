/*
 * Exposes the PullquoteBlock GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PullquoteBlock {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PullquoteBlock")
        .build()
  }
}
