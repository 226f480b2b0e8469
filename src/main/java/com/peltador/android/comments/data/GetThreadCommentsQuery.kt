/*
 * Describes the GetThreadComments GraphQL query for the Apollo runtime: it holds the two variables
 * and supplies the operation text, the root field selections, a response parser and a variable
 * serializer. The runtime sends the variables written by serializeVariables along with the
 * document or the id. It then parses the reply through adapter() into Data, where each Comment and
 * MoreComment carries its __typename and a GraphqlComment fragment. moreComments is only requested
 * when withMoreComments is true.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetThreadCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetThreadCommentsQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.GetThreadCommentsQuerySelections
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

data class GetThreadCommentsQuery(
    val input: CommunityThreadCommentsInput,
    val withMoreComments: Optional<Boolean> = Optional.Absent,
) : com.apollographql.apollo.api.Query<GetThreadCommentsQuery.Data> {
    /**
     * Returns the same string as OPERATION_ID, so a change to one must be made to the other.
     */
    override fun id(): String = "3f7d0b33ffdb420ccc767d7a4ed5a1f0e8e6acfa0e3c3f83fa6a10700c1b9b84"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetThreadComments"

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(GetThreadCommentsQuerySelections.__root)
            .build()

    override fun adapter() = GetThreadCommentsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is passed through unchanged; the variables adapter decides whether an
        // absent withMoreComments is written out.
        GetThreadCommentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val communityThreadComments: CommunityThreadComments?,
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * Entries of comments may be null. moreComments is nullable because the field is only selected
     * when $withMoreComments is true.
     */
    data class CommunityThreadComments(
        val comments: List<Comment?>,
        val moreComments: List<MoreComment>?,
    )

    data class MoreComment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    /**
     * Same shape as MoreComment: the typename plus every field of the graphqlComment fragment.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    companion object {
        const val OPERATION_ID: String = "3f7d0b33ffdb420ccc767d7a4ed5a1f0e8e6acfa0e3c3f83fa6a10700c1b9b84"

        const val OPERATION_NAME: String = "GetThreadComments"

        /**
         * The document fixes count: 3 for moreComments rather than taking it from a variable, so
         * changing it needs a new document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetThreadComments(\$input: CommunityThreadCommentsInput!, \$withMoreComments: Boolean! = false ) { communityThreadComments(input: \$input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }
}
