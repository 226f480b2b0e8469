package type

import com.apollographql.apollo.api.ObjectType

class GiftHistory {
  companion object {
    /**
     * Declared by name only, with no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("GiftHistory").build()
  }
}
