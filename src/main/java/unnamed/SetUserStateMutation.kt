/*
 * Describes the SetUserState GraphQL mutation to Apollo. The two variables are held as properties,
 * serializeVariables hands them to SetUserStateMutation_VariablesAdapter, adapter() reads the
 * reply through SetUserStateMutation_ResponseAdapter, and rootField() ties the response to
 * SetUserStateMutationSelections. The id, name and document text come from the companion's
 * constants.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.UserIdentifier
import type.UserStateInput

/**
 * Writes [userState] (the message history) as the state of the user [userId] names.
 */
data class SetUserStateMutation(
    val userState: UserStateInput,
    val userId: Optional<UserIdentifier?> = Optional.Absent,
) : Mutation<SetUserStateMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Delegating here means an Absent userId is left out of the variables, while userState is
        // always written.
        SetUserStateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the field reader so that the braces of the data object are read around it.
     */
    override fun adapter(): Adapter<Data> = SetUserStateMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
        .selections(SetUserStateMutationSelections.__root)
        .build()

    /**
     * setUserState may be null; callers check the response's errors.
     */
    data class Data(
        val setUserState: SetUserState?,
    ) : Mutation.Data

    /**
     * Carries only __typename, the one field the document selects under setUserState.
     */
    data class SetUserState(
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String = "5abf63984f37f8fb3410f424e22fa3dc0515bf65f22b35ed00fa547436c4ca27"

        /**
         * A getter, so the string is built on each read; the backslash escapes stop Kotlin from
         * treating $userState as a template. userState is required (UserStateInput!), while userId
         * may be null or left out.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetUserState(\$userState: UserStateInput!, \$userId: UserIdentifier) { setUserState(data: \$userState, user: \$userId) { __typename } }"

        const val OPERATION_NAME: String = "SetUserState"
    }
}
