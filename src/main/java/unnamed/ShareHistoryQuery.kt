/*
 * Describes a paged GraphQL query for a user's share history in the form an Apollo client uses:
 * its variables, its response model, its document, identifier and name, and hooks to parse
 * responses and write variables. ShareHistoryQueryDataAdapter parses responses and
 * ShareHistoryQueryVariablesAdapter writes the variables. ShareHistoryQuerySelections supplies the
 * field tree that rootField builds on. The nested data classes mirror the selection set level by
 * level, from the user down to rendition URLs.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant
import type.ShareItemType
import type.SharePlatform
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

/**
 * Each variable is an Optional, so an absent value stays distinct from an explicit null when the
 * variables are serialized.
 */
data class ShareHistoryQuery(
    val first: Optional<Int?>,
    val after: Optional<String?>,
    val type: Optional<List<ShareItemType>?>
) : Query<ShareHistoryQuery.Data> {
    data class Data(
        val user: User?
    ) : Query.Data

    data class User(
        val shareHistory: ShareHistory
    )

    data class ShareHistory(
        val edges: List<Edge>,
        val pageInfo: PageInfo
    )

    data class Edge(
        val cursor: String,
        val node: Node
    )

    /**
     * endCursor is the value the after variable takes to request the following page.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String?
    )

    data class Node(
        val id: String,
        val shareTime: Instant,
        val platform: SharePlatform,
        val asset: Asset?
    )

    /**
     * A fragment field is null when the asset's concrete type, named by __typename, does not match
     * the Published or HasPromotionalProperties fragment.
     */
    data class Asset(
        val __typename: String,
        val onPublished: OnPublished?,
        val onHasPromotionalProperties: OnHasPromotionalProperties?
    )

    data class OnPublished(
        val uri: String,
        val url: String
    )

    data class OnHasPromotionalProperties(
        val promotionalHeadline: String,
        val promotionalImage: PromotionalImage?
    )

    data class PromotionalImage(
        val image: Image?
    )

    data class Image(
        val crops: List<Crop>
    )

    data class Crop(
        val renditions: List<Rendition>
    )

    data class Rendition(
        val url: String
    )

    companion object {
        const val OPERATION_ID = "ffc5ceb69ca581fd6edc8989c2bc6fe6fa1428a3c27a178608d15d65ec0a14f6"
        /**
         * The getter rebuilds the text on each read. ${'$'} inserts a literal dollar sign, so the
         * GraphQL variables are not read as Kotlin templates. Crops are requested only for the
         * square320 rendition name.
         */
        val QUERY_DOCUMENT: String
            get() = """query ShareHistory(${'$'}first: Int, ${'$'}after: String, ${'$'}type: [ShareItemType!]) { user { shareHistory(first: ${'$'}first, after: ${'$'}after, type: ${'$'}type) { edges { cursor node { id shareTime platform asset { __typename ... on Published { uri url } ... on HasPromotionalProperties { promotionalHeadline promotionalImage { image { crops(renditionNames: ["square320"]) { renditions { url } } } } } } } } pageInfo { hasNextPage endCursor } } } }"""
        const val OPERATION_NAME: String = "ShareHistory"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = QUERY_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ShareHistoryQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(ShareHistoryQuerySelections.__root)
        .build()

    /**
     * withDefaultValues is passed unchanged to the variables adapter, which decides how absent
     * variables are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ShareHistoryQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
