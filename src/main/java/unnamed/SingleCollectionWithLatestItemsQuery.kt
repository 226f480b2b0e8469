/*
 * Apollo GraphQL query that fetches one legacy collection by id, optionally with its show
 * information and a page of its latest stream items. Apollo sends the operation using document()
 * or id(), writes the variables through serializeVariables(), and parses the response JSON into
 * Data through adapter(). Data's nested classes follow the selection path legacyCollection,
 * collectionsPage, stream, edges, node. rootField() exposes the same selections as a compiled tree
 * rooted at the schema's Query type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Only collectionID is required. For any variable that is not sent, GraphQL uses the default
 * declared in the document: renditions square640 and square320, 30 episodes, and both include
 * flags true.
 */
data class SingleCollectionWithLatestItemsQuery(
    val collectionID: String,
    val renditionNames: Optional<List<String>> = Optional.Absent,
    val episodeCount: Optional<Int> = Optional.Absent,
    val includeCollectionData: Optional<Boolean> = Optional.Absent,
    val includeLatestItems: Optional<Boolean> = Optional.Absent
) : Query<SingleCollectionWithLatestItemsQuery.Data> {
    override fun document(): String = queryDocument()

    override fun name(): String = "SingleCollectionWithLatestItems"

    /**
     * Fixed identifier returned as-is; it names this exact operation, so it belongs with the
     * document text in queryDocument().
     */
    override fun id(): String = "80b8e32d0467c5521a308f0f95552f4746a45f6e4f961da0bd1382f6d74876e5"

    override fun adapter(): Adapter<Data> = SingleCollectionWithLatestItemsQueryDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing the variables is delegated to the generated variables adapter, which receives
        // this instance and the withDefaultValues flag unchanged.
        SingleCollectionWithLatestItemsQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The field is labelled "data" to match the top-level key of a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(SingleCollectionWithLatestItemsQuerySelections.__root)
        .build()

    /**
     * legacyCollection is null when the server returns no collection for collectionID.
     */
    data class Data(
        val legacyCollection: LegacyCollection?
    ) : Query.Data

    data class LegacyCollection(
        val __typename: String,
        val collectionsPage: CollectionsPage?,
        val showInformation: ShowInformation?
    )

    data class CollectionsPage(
        val stream: Stream?
    )

    data class Stream(
        val edges: List<Edge>?
    )

    data class Edge(
        val node: Node?
    )

    /**
     * onListenCreativeWork comes from a fragment on CreativeWork, so it is null for any node whose
     * __typename does not match that type condition.
     */
    data class Node(
        val __typename: String,
        val onListenCreativeWork: OnListenCreativeWork?
    )

    companion object {
        /**
         * The backslash before each dollar sign stops Kotlin from reading GraphQL variables as
         * string templates. The stream returns at most episodeCount edges and only the ARTICLE and
         * AUDIOCONTAINER types.
         */
        fun queryDocument(): String =
            "query SingleCollectionWithLatestItems(\$collectionID: String!, \$renditionNames: [String!] = [\"square640\",\"square320\"] , \$episodeCount: Int = 30 , \$includeCollectionData: Boolean = true , \$includeLatestItems: Boolean = true ) { legacyCollection(id: \$collectionID) { __typename ...ShowInformation @include(if: \$includeCollectionData) collectionsPage @include(if: \$includeLatestItems) { stream(first: \$episodeCount, query: { types: [ARTICLE,AUDIOCONTAINER] } ) { edges { node { __typename ...OnListenCreativeWork } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment ShowInformation on LegacyCollection { __typename uri url name longDescription mobileHeader promotionalMedia { __typename ...OnImage } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnListenCreativeWork on CreativeWork { __typename ... on CreativeWork { summary featuredAudio { asset { __typename ...OnAudio } } collections { __typename collectionType slug ...ShowInformation } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ...OnHasPromotionalProperties ... on Article { featuredAudio { asset { __typename ...OnAudio } } promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on AudioContainer { audio { __typename ...OnAudio } } }"
    }
}
