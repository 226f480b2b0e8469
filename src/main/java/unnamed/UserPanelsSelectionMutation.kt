/*
 * Describes the panel-selection mutation to the Apollo runtime. Its id, text and name come from
 * the companion constants. UserPanelsSelectionMutation_VariablesAdapter writes its variables. The
 * Data adapter in UserPanelsSelectionMutation_ResponseAdapter reads its answer against the field
 * tree in UserPanelsSelectionMutationSelections. As a data class over its one input, two mutations
 * with equal input are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.UserPanelsSelectionInput

/**
 * Submits the sections the reader picked in the user panels onboarding step; the answer says
 * whether the selection was stored.
 */
data class UserPanelsSelectionMutation(
    val input: UserPanelsSelectionInput,
) : Mutation<UserPanelsSelectionMutation.Data> {

    /**
     * id(), document() and name() return the companion constants, so they are the same for every
     * instance whatever its input.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UserPanelsSelectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserPanelsSelectionMutation_ResponseAdapter.Data.obj()

    /**
     * The whole answer is typed as a Mutation under data, with its child fields taken from
     * UserPanelsSelectionMutationSelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
        .selections(UserPanelsSelectionMutationSelections.__root)
        .build()

    /** The payload is null when the server stored nothing it could answer with. */
    data class Data(
        val submitUserPanelsSelection: SubmitUserPanelsSelection?,
    ) : Mutation.Data

    /**
     * success is non-null here, so a payload without it fails to parse rather than taking a
     * default.
     */
    data class SubmitUserPanelsSelection(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "8af5a38b11e337b76c5018d32ccbd175e681620d1e4c4cb7b1668494b3258ee0"

        val OPERATION_DOCUMENT: String
            get() = "mutation UserPanelsSelection(\$input: UserPanelsSelectionInput!) { submitUserPanelsSelection(input: \$input) { success } }"

        const val OPERATION_NAME: String = "UserPanelsSelection"
    }
}
