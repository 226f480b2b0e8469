/*
 * Builds the Package object type, declaring five interfaces such as HasPromotions, Linkable and
 * Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Package {
  companion object {
    val type: ObjectType = ObjectType.Builder("Package").interfaces(listOf(HasPromotionalProperties.type,
        HasPromotions.type, Linkable.type, Node.type, Published.type)).build()
  }
}
