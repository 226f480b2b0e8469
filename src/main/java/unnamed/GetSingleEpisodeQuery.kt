/*
 * Describes the GetSingleEpisode GraphQL operation for Apollo Kotlin: its variables, document
 * text, operation id and response model. Apollo writes id, skipFeedData and renditionNames through
 * serializeVariables, sends the document, and parses the reply with the adapter from adapter()
 * into Data. The query fetches one work by id, listen and promotion fields through
 * OnListenCreativeWork unless skipFeedData is true, and, for articles, body blocks as paragraph or
 * list content.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * With renditionNames left as Optional.Absent the variable is not sent, so the document's default
 * of square640 and square320 applies.
 */
data class GetSingleEpisodeQuery(
    val id: String,
    val skipFeedData: Boolean,
    val renditionNames: Optional<List<String>> = Optional.Absent
) : Query<GetSingleEpisodeQuery.Data> {
    /**
     * A fixed identifier for this operation, returned as is; it is not computed from the query
     * text at runtime.
     */
    override fun id(): String {
        return "755200a85d863c17d2c5133090a14440e3f336da687f47c0fdecd8f53e5f1d87"
    }

    override fun name(): String {
        return "GetSingleEpisode"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        GetSingleEpisodeQueryVariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    override fun adapter(): Adapter<Data> {
        return GetSingleEpisodeQueryAdapter.obj()
    }

    override fun document(): String {
        return query
    }

    /**
     * Describes the root "data" field and its selections, which Apollo uses to read and write this
     * response in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(GetSingleEpisodeQuerySelections.__root)
        .build()

    companion object {

        // The getter rebuilds the string on each access. The \$ escapes keep the GraphQL variable
        // names literal. @skip(if: $skipFeedData) drops the whole OnListenCreativeWork fragment,
        // while the Article body selection is always requested.
        val query: String
            get() = "query GetSingleEpisode(\$id: String!, \$skipFeedData: Boolean!, \$renditionNames: [String!] = [\"square640\",\"square320\"] ) { anyWork(id: \$id) { __typename ...OnListenCreativeWork @skip(if: \$skipFeedData) ... on Article { body { content { __typename ...OnParagraphBlock ...OnListBlock } } } } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment ShowInformation on LegacyCollection { __typename uri url name longDescription mobileHeader promotionalMedia { __typename ...OnImage } }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnListenCreativeWork on CreativeWork { __typename ... on CreativeWork { summary featuredAudio { asset { __typename ...OnAudio } } collections { __typename collectionType slug ...ShowInformation } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ...OnHasPromotionalProperties ... on Article { featuredAudio { asset { __typename ...OnAudio } } promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on AudioContainer { audio { __typename ...OnAudio } } }  fragment OnParagraphBlock on ParagraphBlock { __typename paragraphBlock: content { __typename ... on LineBreakInline { lineBreakType: type } ... on TextInline { text formats { __typename ... on LinkFormat { url title } } } } }  fragment OnListBlock on ListBlock { __typename listStyle: style listBlock: content { content { __typename ...OnParagraphBlock } } }"

    }

    /**
     * anyWork is nullable, so callers must handle a response with no work.
     */
    data class Data(
        val anyWork: AnyWork?
    ) : Query.Data

    /**
     * __typename names the concrete type. onArticle is filled only for Article results.
     * onListenCreativeWork is null when the type does not match or skipFeedData skipped it.
     */
    data class AnyWork(
        val __typename: String,
        val onArticle: OnArticle?,
        val onListenCreativeWork: OnListenCreativeWork?
    )

    data class OnArticle(
        val body: Body?
    )

    data class Body(
        val content: List<Content>
    )

    /**
     * Each block fills onParagraphBlock or onListBlock according to __typename; any other block
     * type leaves both null.
     */
    data class Content(
        val __typename: String,
        val onParagraphBlock: OnParagraphBlock?,
        val onListBlock: OnListBlock?
    )
}
