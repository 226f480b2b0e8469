package type

import unnamed.ObjectType

class ComponentList {
  companion object {
    /**
     * Only ComponentTrackable is declared; also a Component union member.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "ComponentList"
    ).interfaces(listOf(ComponentTrackable.type)).build()
  }
}
