/*
 * Models the CreateCommentRecommendation GraphQL mutation for Apollo. Its one
 * CreateCommentRecommendationInput goes out as the $input variable. The reply is read into Data,
 * then CreateCommentRecommendation, then CommentRecommendation with its id, and then Comment,
 * which holds the graphqlComment fragment fields. Apollo identifies and sends the request through
 * id(), name() and document(), writes the input with serializeVariables() and parses the JSON
 * reply with adapter().
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CreateCommentRecommendationMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.CreateCommentRecommendationMutation_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.CreateCommentRecommendationMutationSelections
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj

data class CreateCommentRecommendationMutation(
    val input: CreateCommentRecommendationInput,
) : com.apollographql.apollo.api.Mutation<CreateCommentRecommendationMutation.Data> {
    /**
     * __typename is selected just before the fragment spread in the document, so each Comment
     * carries its concrete GraphQL type name next to the fragment data.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    data class CommentRecommendation(
        val id: String,
        val comment: Comment,
    )

    /**
     * commentRecommendation is nullable while its id and comment are not, so the null check here
     * is the only one needed to reach the comment.
     */
    data class CreateCommentRecommendation(
        val commentRecommendation: CommentRecommendation?,
    )

    data class Data(
        val createCommentRecommendation: CreateCommentRecommendation,
    ) : com.apollographql.apollo.api.Mutation.Data

    companion object {
        const val OPERATION_ID: String =
            "fcde0f81ee1aad30e5e8165484c8d8e3a0f08e170a7b6a86a731f307c55a80f9"

        /**
         * This is rebuilt by buildString on every read. The closing text has one more brace than
         * the CreateComment document because the comment sits one level deeper, under
         * commentRecommendation. The fragment definition follows because the operation spreads it.
         */
        val OPERATION_DOCUMENT: String
            get() =
                buildString {
                    append("mutation CreateCommentRecommendation(\$input: CreateCommentRecommendationInput!) { createCommentRecommendation(input: \$input) { commentRecommendation { id comment { __typename ")
                    append("...graphqlComment")
                    append(" } } } }")
                    append(" ")
                    append(" fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }")
                }
        const val OPERATION_NAME: String = "CreateCommentRecommendation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Hands this instance to the variables adapter, which writes input as $input, with
        // withDefaultValues passed through unchanged.
        CreateCommentRecommendationMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> =
        CreateCommentRecommendationMutation_ResponseAdapter.Data.obj()

    /**
     * Gives the same selection as a field tree, rooted at a field named data of the Mutation type.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", Mutation.type)
            .selections(CreateCommentRecommendationMutationSelections.__root)
            .build()
}
