package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.Mutation
import type.UserInterestsResponse

/**
 * The selections of AddUserInterestsMutation: addUserInterests(input: $input) answers success and
 * message. The built-in scalars are taken from the comments module's copy of the schema.
 */
object AddUserInterestsMutationSelections {
    private val __addUserInterests: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("addUserInterests", UserInterestsResponse.type)
            .arguments(listOf(CompiledArgument.Builder(Mutation.__addUserInterests_input).value(CompiledVariable("input")).build()))
            .selections(__addUserInterests).build(),
    )
}
