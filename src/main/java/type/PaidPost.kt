/*
 * Builds the PaidPost object type with five interfaces; unlike Page, it also lists
 * HasPromotionalProperties.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PaidPost {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaidPost").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}
