/*
 * Declares a GraphQL query with no variables that fetches the signed-in user's community profile
 * and commenter details. Apollo reads the operation's identity from id(), document() and name().
 * It parses the response through adapter() into Data, CommunityProfile and Commenter. The class
 * holds no state, so serializeVariables writes nothing. equals and hashCode treat every instance
 * as the same query.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCurrentUserQuery_ResponseAdapter
import com.peltador.android.comments.data.selections.GetCurrentUserQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class GetCurrentUserQuery : com.apollographql.apollo.api.Query<GetCurrentUserQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<Data> {
        return GetCurrentUserQuery_ResponseAdapter.Data.obj()
    }

    /**
     * The operation declares no variables, so the body is left empty on purpose.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                    withDefaultValues: Boolean) {
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Query.type).selections(GetCurrentUserQuerySelections.__root).build()
    }

    /**
     * Any two instances are equal because the class has no fields. The exact runtime class is
     * compared, so objects of any other type are never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetCurrentUserQuery::class.java
    }

    /**
     * Every instance returns the class's hash, which keeps hashCode consistent with equals above.
     */
    override fun hashCode(): Int {
        return GetCurrentUserQuery::class.hashCode()
    }

    /**
     * communityProfile is nullable, so a null profile comes through as null rather than failing
     * the parse.
     */
    data class Data(val communityProfile: CommunityProfile?) : com.apollographql.apollo.api.Query.Data

    data class CommunityProfile(
        val commenter: Commenter,
        val isModerator: Boolean,
        val optedInToNotification: Boolean
    )

    /**
     * In Commenter, only id and isReporter are non-null. Code that shows the avatar, location,
     * name or title must handle null.
     */
    data class Commenter(
        val avatarURL: String?,
        val id: String,
        val isReporter: Boolean,
        val location: String?,
        val name: String?,
        val title: String?
    )

    companion object {
        /**
         * No dollar escapes are needed here because the query takes no variables.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetCurrentUser { communityProfile { commenter { avatarURL id isReporter location name title } isModerator optedInToNotification } }"

        const val OPERATION_ID = "340ffaf7f81d8b707abfa489bfabadc5671db6bd0e7cd0c32318f598b4c7869f"

        const val OPERATION_NAME = "GetCurrentUser"
    }
}
