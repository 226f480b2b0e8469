/*
 * Describes one GraphQL mutation that sends a UserSettingOmaInput and reads back message caps.
 * Writing the variables and parsing the response are handed to MutationSerializer and
 * MutationInputAdapter. The nested data classes mirror the document's selection set level by
 * level.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateOnsiteMessagingUserDataMutation(
    val input: UserSettingOmaInput,
) : Mutation<UpdateOnsiteMessagingUserDataMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UpdateOnsiteMessagingUserData"

    override fun id(): String = "71fe3e998facec74f79fb56c36fcf62315858dfd6e5497fe00669f049a84fda3"

    /**
     * The response is parsed by MutationInputAdapter wrapped through obj().
     */
    override fun adapter(): Adapter<Data> = MutationInputAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withUndefined: Boolean,
    ) {
        // Variable writing is delegated as a whole, with this mutation passed in as the source of
        // input.
        MutationSerializer.serializeVariables(writer, this, customScalarAdapters, withUndefined)
    }

    /**
     * Both the root field and each nested value may be null, as may entries of messagecaps; key is
     * the only required field.
     */
    data class Data(
        val setUserSettingOma: SetUserSettingOma?,
    ) : Operation.Data

    data class SetUserSettingOma(
        val messagecaps: List<Messagecap?>?,
    )

    data class Messagecap(
        val key: String,
        val viewcount: Viewcount?,
        val dismissed: Dismissed?,
    )

    data class Viewcount(
        val value: Int?,
    )

    data class Dismissed(
        val value: Boolean?,
    )

    companion object {
        /**
         * \$ keeps Kotlin from reading $input as a template, so the document carries a literal
         * GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateOnsiteMessagingUserData(\$input: UserSettingOmaInput!) { setUserSettingOma(input: \$input) { messagecaps { key viewcount { value } dismissed { value } } } }"
    }
}
