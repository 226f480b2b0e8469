/*
 * Declares the CityGuide schema object type, implementing the CreativeWork,
 * HasPromotionalProperties and Published interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class CityGuide {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CityGuide"
    ).interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type
              )).build()
  }
}
