package type

import unnamed.ObjectType

class CommunityCommenter {
  companion object {
    /**
     * Object descriptor with no interfaces, created once when the companion first loads.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "CommunityCommenter"
    ).build()
  }
}
