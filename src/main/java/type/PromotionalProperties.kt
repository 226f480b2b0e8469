/*
 * Exposes the PromotionalProperties GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PromotionalProperties {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PromotionalProperties")
        .build()
  }
}
