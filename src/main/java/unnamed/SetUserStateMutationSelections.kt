/*
 * Builds the compiled selection tree of SetUserStateMutation, which its rootField() uses. The root
 * holds one field, setUserState, whose two arguments are bound to variables, and beneath it only
 * __typename.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.Mutation
import type.UserState

/**
 * The selections of SetUserStateMutation: setUserState(data: $userState, user: $userId) { __typename }.
 */
object SetUserStateMutationSelections {
  /**
   * __typename is a non-null String, matching the non-null property SetUserState.__typename.
   */
  private val __setUserState: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  )

  /**
   * The names given to CompiledVariable must match those SetUserStateMutation_VariablesAdapter
   * writes, userState and userId, for the arguments to take their values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setUserState", UserState.type)
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__setUserState_data).value(CompiledVariable("userState")).build(),
        CompiledArgument.Builder(Mutation.__setUserState_user).value(CompiledVariable("userId")).build(),
      ))
      .selections(__setUserState).build(),
  )
}
