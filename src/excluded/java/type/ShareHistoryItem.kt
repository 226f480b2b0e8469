package type

import unnamed.ObjectType

class ShareHistoryItem {
  companion object {
    /**
     * Built once with the companion object; declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("ShareHistoryItem").build()
  }
}
