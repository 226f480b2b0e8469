package type

import unnamed.ObjectType

class PublishedAsset {
  companion object {
    /**
     * Object type with no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("PublishedAsset")
        .build()
  }
}
