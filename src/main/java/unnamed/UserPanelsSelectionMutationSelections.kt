/*
 * Lays out the mutation's field tree inner level first, because object properties initialise in
 * declaration order and __root must find __submitUserPanelsSelection already set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import type.Mutation
import type.UserPanelsSelectionPayload

/** The selections of UserPanelsSelectionMutation: submitUserPanelsSelection(input: $input) { success }. */
object UserPanelsSelectionMutationSelections {
    private val __submitUserPanelsSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * The field's input argument is bound to the operation variable named input, which is the name
     * the variables adapter writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("submitUserPanelsSelection", UserPanelsSelectionPayload.type)
            .arguments(listOf(CompiledArgument.Builder(Mutation.__submitUserPanelsSelection_input).value(CompiledVariable("input")).build()))
            .selections(__submitUserPanelsSelection).build(),
    )
}
