package type

import com.apollographql.apollo.api.ObjectType

/**
 * The user state held among the user's settings: its message caps.
 */
class UserState {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserState").build()
  }
}
