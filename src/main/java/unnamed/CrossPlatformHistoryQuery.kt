/*
 * Apollo query operation for a paged user history: it holds the three variables, hands variable
 * writing to CrossPlatformHistoryVariables and response parsing to CrossPlatformHistoryAdapter,
 * and reports its document, id and name from companion constants. The nested data classes mirror
 * the selection set, from Data through UserHistory and CrossPlatformHistory down to each Edge, its
 * Asset and the PageInfo.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField

/**
 * viewedAfter is declared String! in the operation. first and after are declared nullable and
 * wrapped in Optional.
 */
data class CrossPlatformHistoryQuery(
    val viewedAfter: String,
    val first: Optional<Int>,
    val after: Optional<String>,
) : Query<CrossPlatformHistoryQuery.Data> {
    companion object Companion {
        /**
         * The text declares the three variables, selects edges with uri, timestamps and an asset
         * resolved through five type-specific fragment spreads plus pageInfo, and appends every
         * fragment definition it uses, so it must change together with the adapter, selections and
         * data classes.
         */
        val operationDocument: String
            get() = "query CrossPlatformHistory(\$viewedAfter: String!, \$first: Int, \$after: String) { userHistory { crossPlatformHistory(viewedAfter: \$viewedAfter, first: \$first, after: \$after) { edges { __typename uri timestamps { __typename utc } asset { __typename ...HistoryArticleAsset ...HistoryInteractiveAsset ...HistoryAthleticArticleAsset ...HistoryWirecutterArticleAsset ...HistoryAthleticLiveBlogAsset } } pageInfo { endCursor startCursor hasPreviousPage hasNextPage } } } }  fragment HistoryPublishedProperties on Published { uri url lastModified lastMajorModification sourceId type }  fragment HistoryCreativeWorkProperties on CreativeWork { headline { __typename default seo } tone summary kicker section { displayName } subsection { displayName } }  fragment HistoryPromoImageFragment on Image { __typename uri url type caption { __typename text @stripHtml } lastModified lastMajorModification crops(renditionNames: [\"thumbLarge\",\"square320\"]) { __typename renditions { __typename width url name height } } }  fragment HistoryPromotionalProperties on HasPromotionalProperties { promotionalImage { image { __typename ... on Image { __typename ...HistoryPromoImageFragment } } } }  fragment HistoryArticleAsset on Article { __typename ...HistoryPublishedProperties ...HistoryCreativeWorkProperties ...HistoryPromotionalProperties slug desk }  fragment HistoryInteractiveAsset on Interactive { __typename ...HistoryPublishedProperties ...HistoryCreativeWorkProperties ...HistoryPromotionalProperties slug desk }  fragment HistoryAthleticArticleAsset on AthleticArticle { __typename ...HistoryPublishedProperties ...HistoryCreativeWorkProperties ...HistoryPromotionalProperties }  fragment HistoryWirecutterArticleAsset on WirecutterArticle { __typename ...HistoryPublishedProperties ...HistoryCreativeWorkProperties ...HistoryPromotionalProperties }  fragment HistoryAthleticLiveBlogAsset on AthleticLiveBlog { __typename ...HistoryPublishedProperties ...HistoryCreativeWorkProperties ...HistoryPromotionalProperties }"
        const val operationId = "a4b135169f4985d7d1063d14724f0e19e2bc100c2e09028759330c89e90fac77"
        const val operationName = "CrossPlatformHistory"
    }

    override fun adapter(): Adapter<Data> = CrossPlatformHistoryAdapter.obj()

    override fun document(): String = Companion.operationDocument

    /**
     * Describes the selection tree rooted at a field named data of the schema's Query type, with
     * the selections taken from CrossPlatformHistoryQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(CrossPlatformHistoryQuerySelections.__root)
        .build()

    override fun id(): String = Companion.operationId

    override fun name(): String = Companion.operationName

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        flag: Boolean,
    ) {
        // All variable writing, including how the flag and the Optional wrappers of first and
        // after are handled, lives in CrossPlatformHistoryVariables.
        CrossPlatformHistoryVariables.serialize(writer, this, customScalarAdapters, flag)
    }

    /**
     * __typename names the concrete asset type; each nullable property holds the data of one
     * fragment spread from the asset selection.
     */
    data class Asset(
        val __typename: String,
        val historyArticleAsset: HistoryArticleAsset?,
        val historyInteractiveAsset: HistoryInteractiveAsset?,
        val historyAthleticArticleAsset: HistoryAthleticArticleAsset?,
        val historyWirecutterArticleAsset: HistoryWirecutterArticleAsset?,
        val historyAthleticLiveBlogAsset: HistoryAthleticLiveBlogAsset?,
    )

    data class CrossPlatformHistory(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * userHistory and the crossPlatformHistory inside it are both nullable, so readers must handle
     * a missing value at either level before reaching edges.
     */
    data class Data(
        val userHistory: UserHistory?,
    ) : Query.Data

    data class Edge(
        val __typename: String,
        val uri: String,
        val timestamps: List<Timestamp>,
        val asset: Asset,
    )

    /**
     * Cursor-based paging: endCursor can be passed back as the after variable while hasNextPage is
     * true; both cursors are nullable.
     */
    data class PageInfo(
        val endCursor: String?,
        val startCursor: String?,
        val hasPreviousPage: Boolean,
        val hasNextPage: Boolean,
    )

    /**
     * utc stays a raw String; nothing here parses it into a time value.
     */
    data class Timestamp(
        val __typename: String,
        val utc: String,
    )

    data class UserHistory(
        val crossPlatformHistory: CrossPlatformHistory?,
    )
}
