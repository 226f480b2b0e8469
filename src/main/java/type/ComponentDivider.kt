/*
 * Declares the ComponentDivider schema object type, a Component union member implementing
 * ComponentTrackable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ComponentDivider {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentDivider"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
