package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.CreateShareResponse
import type.Mutation

/**
 * The selections of CreateShareMutation: createShare, given the input object { id: $uri,
 * platform: $platform }, answers success and message. The two built-in scalars are taken from the
 * comments module's copy of the schema.
 */
object CreateShareMutationSelections {
    private val __createShare: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createShare", CreateShareResponse.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(Mutation.__createShare_input)
                .value(mapOf("id" to CompiledVariable("uri"), "platform" to CompiledVariable("platform")))
                .build()))
            .selections(__createShare).build(),
    )
}
