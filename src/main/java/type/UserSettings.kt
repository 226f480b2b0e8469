package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The user's settings object (User.settings): the OMA settings and the user state, whose
 * argument names the user it is read for.
 */
class UserSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserSettings").build()

    val __userState_user: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("user").build()
  }
}
