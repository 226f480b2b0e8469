/*
 * Describes a GraphQL query that takes no variables and fetches the published feeds, each with its
 * id, path name, rank and active revision display name. Execution code reads the query text, id
 * and name from the companion constants. It parses the response with the Data adapter from
 * ListPublishedFeedsQuery_ResponseAdapter. The result arrives as nested data classes: Data holds
 * ListPublishedFeeds, which holds PublishedFeed entries, each holding one ActiveRevision.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.ListPublishedFeedsQuery_ResponseAdapter
import com.peltador.android.comments.data.selections.ListPublishedFeedsQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ListPublishedFeedsQuery : com.apollographql.apollo.api.Query<ListPublishedFeedsQuery.Data> {
    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ListPublishedFeeds { listPublishedFeeds { publishedFeeds { id pathName rank activeRevision { displayName } } } }"

        const val OPERATION_ID = "82e2421980d9a9af477a9c0ea3bf1eca0d5260dfec788d4847a3395c2f50ab3c"
        const val OPERATION_NAME = "ListPublishedFeeds"
    }

    override fun adapter() = ListPublishedFeedsQuery_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    /**
     * With no variables every instance asks for the same thing, so equality rests on the class
     * alone, and hashCode follows the same rule to stay consistent with it.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Query.type)
            .selections(ListPublishedFeedsQuerySelections.__root)
            .build()
    }

    /**
     * Writes nothing, because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    data class Data(
        val listPublishedFeeds: ListPublishedFeeds
    ) : com.apollographql.apollo.api.Query.Data

    data class ListPublishedFeeds(
        val publishedFeeds: List<PublishedFeed>
    )

    data class PublishedFeed(
        val id: String,
        val pathName: String?,
        val rank: Int?,
        val activeRevision: ActiveRevision
    )

    data class ActiveRevision(
        val displayName: String
    )
}
