/*
 * Builds the tree of fields that the MessageCaps query asks for, starting at the innermost level.
 * Kotlin initialises the object's properties in order, and each list reads the one declared above
 * it. Each list must therefore be declared before the list that nests it, or it would still be
 * null when that list is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import type.User
import type.UserSettings
import type.UserState

/**
 * The selections of MessageCapsQuery: user { settings { userState(user: $userId) } }, the user
 * state through the UserStateData fragment.
 */
object MessageCapsQuerySelections {
  private val __userState: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("UserState", listOf("UserState")).selections(UserStateDataSelections.__root).build(),
  )

  /**
   * At request time, the userState field's user argument takes its value from the userId variable.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder("userState", UserState.type)
      .arguments(listOf(CompiledArgument.Builder(UserSettings.__userState_user).value(CompiledVariable("userId")).build()))
      .selections(__userState).build(),
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("settings", UserSettings.type).selections(__settings).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type).selections(__user).build(),
  )
}
