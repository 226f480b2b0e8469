/*
 * Describes the MessageCaps operation to the Apollo client. Its id, text and name come from the
 * companion constants, MessageCapsQuery_VariablesAdapter writes its variables, and
 * MessageCapsQuery_ResponseAdapter reads the JSON reply into Data. The reply nests user, settings
 * and userState, and any of these may be null, so a reader reaches the caps through a chain of
 * safe calls.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.UserIdentifier

/**
 * Reads the message caps kept in the user's state, for the user [userId] names (Absent or null:
 * the signed-in user of the request).
 */
data class MessageCapsQuery(
    val userId: Optional<UserIdentifier?> = Optional.Absent,
) : Query<MessageCapsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands off to the variables adapter, which writes userId only when it is Present, so an
     * Absent value leaves the variable out of the request.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MessageCapsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = MessageCapsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(MessageCapsQuerySelections.__root)
        .build()

    data class Data(
        val user: User?,
    ) : Query.Data

    data class User(
        val settings: Settings?,
    )

    data class Settings(
        val userState: UserStateData?,
    )

    companion object {
        const val OPERATION_ID: String = "bbb3aedca62ee0515e12f7e86f8187695e169a90d83146bc8966ab03dd5b1c6d"

        /**
         * The UserStateData fragment's text goes after the query in the same document, and the
         * reply carries the campaign field under the alias name.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MessageCaps(\$userId: UserIdentifier) { user { settings { userState(user: \$userId) { ...UserStateData } } } }  fragment UserStateData on UserState { caps { name: campaign unit audience viewCount lastSeenOn dismissed } }"

        const val OPERATION_NAME: String = "MessageCaps"
    }
}
