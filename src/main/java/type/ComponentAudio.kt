/*
 * Declares the ComponentAudio schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentAudio {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentAudio"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
