/*
 * Exposes the PromotionalVariant GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PromotionalVariant {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PromotionalVariant")
        .build()
  }
}
