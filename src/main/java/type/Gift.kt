package type

import com.apollographql.apollo.api.ObjectType

class Gift {
  companion object {
    /**
     * Declared by name only, with no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("Gift").build()
  }
}
