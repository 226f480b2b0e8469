/*
 * Declares a GraphQL query for a community threads feed, for the Apollo Kotlin runtime, along with
 * the typed model its response is parsed into. The query is built from one input value, and
 * serializeVariables writes that value through a generated variables adapter. The response adapter
 * then turns the returned JSON into Data. Replies are nested at most three levels below each
 * top-level thread, which matches the selection depth in the document text, so deeper replies are
 * never requested.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CommunityThreadsFeedQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.CommunityThreadsFeedQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.fragment.OnPublished
import com.peltador.android.comments.data.selections.CommunityThreadsFeedQuerySelections
import com.peltador.android.comments.data.type.CommunityFeedTruncationType
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput
import com.peltador.android.comments.data.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField

/**
 * The input is the only variable, so equals and hashCode of the query depend on input alone.
 */
data class CommunityThreadsFeedQuery(val input: CommunityThreadsFeedInput) : com.apollographql.apollo.api.Query<CommunityThreadsFeedQuery.Data> {

    companion object {

        /**
         * Fixed identifier for the operation text, which Apollo can send in place of the full
         * document when persisted queries are in use.
         */
        const val OPERATION_ID: String =
            "6219d3791ee9aac5ba2d3f7a8f1ce6e19f2c4f891215dad8fbc24970a1033297"

        /**
         * This text must stay in step with the selections, adapters and classes in this file: a
         * field added or removed here without them would be missed or would fail to parse. The
         * onPublished and graphqlComment fragments are applied according to the __typename of each
         * object.
         */
        val OPERATION_DOCUMENT: String = "query CommunityThreadsFeed(\$input: CommunityThreadsFeedInput!) { communityThreadsFeed(input: \$input) { displayConfig { charFuzz charLimit enableRecommendButton enableFooterReplies enableInlineReplies enableCommentsButton enableReplyLinks hideShareButton removeUsernameMentions kickerPill removeOpinion sectionPill storylinePill enableArticlePhoto truncationClamp truncationType showSurveyLink } edges { anyWork { __typename ...onPublished } summary { totalCount uri url commentsOpen } cursor node { threads { comment { __typename ...graphqlComment } replies { comment { __typename ...graphqlComment } replies { comment { __typename ...graphqlComment } replies { comment { __typename ...graphqlComment } } } } } } } } }  fragment onPublished on AnyWork { __typename ... on CreativeWork { headline { default } kicker summary tone section { id displayName uri } storylines { storyline { displayName uri } } bylines { creators { __typename ... on Person { id bioUrl promotionalMedia { __typename ... on Image { id altText crops(renditionNames: [\"thumbStandard\"]) { renditions { url } } } } displayName title } } } } ... on HasPromotionalProperties { promotionalImage { image { id altText } signableRendition(renditionPriority: [\"thumbLarge\",\"square640\",\"mediumSquareAt3X\"]) { rendition { url } } } } ... on Published { url uri firstPublished lastMajorModification } ... on Article { id commentProperties { approvedCommentsCount prompt status } } ... on LegacyCollection { id active commentProperties { approvedCommentsCount prompt status } } ... on Interactive { id commentProperties { approvedCommentsCount prompt status } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

        /**
         * Must equal the operation name declared in the document text.
         */
        const val OPERATION_NAME: String = "CommunityThreadsFeed"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The compiled selection tree rooted at "data" on the Query type; Apollo uses this tree, not
     * the document string, when it reads or writes normalized cache records.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type
    ).selections(CommunityThreadsFeedQuerySelections.__root).build()

    // Wraps the response adapter as a non-buffered object adapter
    override fun adapter(): Adapter<Data> =
        CommunityThreadsFeedQuery_ResponseAdapter.Data.obj()

    /**
     * Passes this query to the generated adapter so it can read input; withDefaultValues decides
     * whether input fields left at their defaults are written too.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = CommunityThreadsFeedQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    /**
     * The root field is nullable, so a response with errors can still parse, leaving it null.
     */
    data class Data(val communityThreadsFeed: CommunityThreadsFeed?) : com.apollographql.apollo.api.Query.Data

    /**
     * The list itself is non-null but its elements are nullable, so callers must skip null edges.
     */
    data class CommunityThreadsFeed(
        val displayConfig: DisplayConfig?,
        val edges: List<Edge?>
    )

    /**
     * The summary and cursor fields are non-null, so a null value for either one from the server
     * makes parsing fail instead of yielding a partial edge.
     */
    data class Edge(
        val anyWork: AnyWork?,
        val summary: Summary,
        val cursor: String,
        val node: Node?
    )

    data class Summary(
        val totalCount: Int?,
        val uri: String,
        val url: String?,
        val commentsOpen: Boolean
    )

    /**
     * A null threads value and an empty list are distinct results.
     */
    data class Node(val threads: List<Thread>?)

    data class AnyWork(val __typename: String, val onPublished: OnPublished?)

    data class Thread(
        val comment: Comment,
        val replies: List<Reply>?
    )

    data class Reply(
        val comment: Comment1,
        val replies: List<Reply1>?
    )

    data class Reply1(
        val comment: Comment2,
        val replies: List<Reply2>?
    )

    /**
     * The deepest level carries no replies field, because the query selects none below it.
     */
    data class Reply2(val comment: Comment3)

    data class DisplayConfig(
        val charFuzz: Int,
        val charLimit: Int,
        val enableRecommendButton: Boolean,
        val enableFooterReplies: Boolean,
        val enableInlineReplies: Boolean,
        val enableCommentsButton: Boolean,
        val enableReplyLinks: Boolean,
        val hideShareButton: Boolean,
        val removeUsernameMentions: Boolean,
        val kickerPill: Boolean,
        val removeOpinion: Boolean,
        val sectionPill: Boolean,
        val storylinePill: Boolean,
        val enableArticlePhoto: Boolean,
        val truncationClamp: Int,
        val truncationType: CommunityFeedTruncationType,
        val showSurveyLink: Boolean
    )

    /**
     * Comment through Comment3 share one shape but are separate types per nesting level, so code
     * shared across levels should work on graphqlComment.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    data class Comment1(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    data class Comment2(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    data class Comment3(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )
}
