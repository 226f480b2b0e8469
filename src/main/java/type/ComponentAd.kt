/*
 * Declares the ComponentAd schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentAd {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentAd"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
