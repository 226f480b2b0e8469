/*
 * Defines the SetUserSettingOma GraphQL mutation for Apollo. It sends a single UserSettingOmaInput
 * variable and maps the returned messagecaps list onto the nested data classes. serializeVariables
 * writes the input through the generated variables adapter. document() returns the query text,
 * id() returns a fixed identifier string, and adapter() supplies the parser for Data.
 */
package unnamed

import type.UserSettingOmaInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter

data class SetUserSettingOmaMutation(
    val input: UserSettingOmaInput
) : Mutation<SetUserSettingOmaMutation.Data> {
    companion object {
        /**
         * Each field selected under messagecaps has a matching data class below, and every wrapper
         * except key selects only its value.
         */
        val query: String
            get() = "mutation SetUserSettingOma(\$input: UserSettingOmaInput!) { setUserSettingOma(input: \$input) { messagecaps { key unit { value } campaign { value } audience { value } viewcount { value } dismissed { value } } } }"
    }

    override fun id(): String = "dd074972444d9906f9f8b980eb8ec6b9cdf019bfce986378b038636af3176bfd"

    override fun name(): String = "SetUserSettingOma"

    override fun adapter(): Adapter<Data> {
        return SetUserSettingOmaAdapter.INSTANCE.obj()
    }

    /**
     * The root field is named "data", is typed as the schema's Mutation, and uses the generated
     * selections for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
        .selections(SetUserSettingOmaMutationSelections.__root)
        .build()

    override fun document(): String {
        return query
    }

    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SetUserSettingOmaVariablesAdapter.serializeVariables(writer, this, scalarAdapters, withDefaultValues)
    }

    /**
     * Nearly everything is nullable here: the result, the messagecaps list and each wrapper's
     * value; only Messagecap.key is non-null.
     */
    data class Data(val setUserSettingOma: SetUserSettingOma?) : Mutation.Data

    data class SetUserSettingOma(val messagecaps: List<Messagecap>?)

    data class Messagecap(
        val key: String,
        val unit: Unit?,
        val campaign: Campaign?,
        val audience: Audience?,
        val viewcount: Viewcount?,
        val dismissed: Dismissed?
    )

    /**
     * Inside this class the name Unit refers to this data class, not Kotlin's Unit type.
     */
    data class Unit(val value: String?)

    data class Campaign(val value: String?)

    data class Audience(val value: String?)

    /**
     * Viewcount holds an Int and Dismissed a Boolean, while the other wrappers hold strings.
     */
    data class Viewcount(val value: Int?)

    data class Dismissed(val value: Boolean?)
}
