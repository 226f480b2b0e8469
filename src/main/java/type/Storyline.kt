/*
 * Describes the Storyline object type implementing CreativeWork, HasPromotionalProperties and
 * Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Storyline {
  companion object {
    val type: ObjectType = ObjectType.Builder("Storyline").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type,
        Published.type)).build()
  }
}
