/*
 * Describes the Promo object type, which implements five interfaces and is listed in the
 * PromotionalPropertiesMedia union.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Promo {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("Promo")
        .interfaces(listOf(HasPromotionalProperties.type, HasPromotions.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}
