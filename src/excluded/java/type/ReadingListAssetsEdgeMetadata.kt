package type

import unnamed.ObjectType

class ReadingListAssetsEdgeMetadata {
  companion object {
    /**
     * Object type with no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("ReadingListAssetsEdgeMetadata")
        .build()
  }
}
