/*
 * Declares the ComponentAction schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentAction"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
