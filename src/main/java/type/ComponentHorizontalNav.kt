/*
 * Declares the ComponentHorizontalNav schema object type, a Component union member that implements
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentHorizontalNav {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentHorizontalNav"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
