/*
 * Declares the ComponentList schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentList {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentList"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
