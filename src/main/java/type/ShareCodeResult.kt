/*
 * Builds the ShareCodeResult union from the ShareCodeData and ShareCodeError object types, next to
 * a third object type, ShareCodeContents, that the union leaves out.
 */
package type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

/**
 * What createShareCode answers: the share code's data or an error.
 */
class ShareCodeResult {
  companion object {
    /**
     * Reading each member's type here initialises that member's companion object first.
     */
    val type: UnionType = UnionType("ShareCodeResult", ShareCodeData.type, ShareCodeError.type)
  }
}

class ShareCodeData {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareCodeData").build()
  }
}

class ShareCodeError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareCodeError").build()
  }
}

class ShareCodeContents {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareCodeContents").build()
  }
}
