package type

import unnamed.ObjectType

class ReadingListAssetsConnection {
  companion object {
    /**
     * Connection type whose only interface is RelayConnection.
     */
    val type: ObjectType = ObjectType
        .Builder("ReadingListAssetsConnection")
        .interfaces(listOf(RelayConnection.type))
        .build()
  }
}
