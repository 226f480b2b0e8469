/*
 * Declares the ComponentEmbeddedInteractive schema object type, a Component union member that
 * implements ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentEmbeddedInteractive {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentEmbeddedInteractive"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
