/*
 * Declares the ComponentCarousel schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentCarousel"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
