package type

import unnamed.ObjectType

class ShareHistoryEdge {
  companion object {
    /**
     * Like ShareHistoryConnection, this declares a name and no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("ShareHistoryEdge").build()
  }
}
