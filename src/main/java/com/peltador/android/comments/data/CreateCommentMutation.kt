/*
 * Models the CreateComment GraphQL mutation for Apollo. Its one CreateCommentInput is written as
 * the $input variable. The reply is read into Data, then CreateComment, then Comment, which holds
 * the graphqlComment fragment fields. Apollo identifies and sends the request through id(), name()
 * and document(), writes the variables with serializeVariables() and parses the JSON reply with
 * adapter().
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CreateCommentMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.CreateCommentMutation_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.CreateCommentMutationSelections
import com.peltador.android.comments.data.type.CreateCommentInput
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj

data class CreateCommentMutation(
    val input: CreateCommentInput,
) : com.apollographql.apollo.api.Mutation<CreateCommentMutation.Data> {
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    /**
     * comment is nullable, so a reply can carry createComment with no comment inside it, and
     * callers must check for null before reading the fragment data.
     */
    data class CreateComment(
        val comment: Comment?,
    )

    data class Data(
        val createComment: CreateComment,
    ) : com.apollographql.apollo.api.Mutation.Data

    companion object {
        const val OPERATION_ID: String =
            "7e65223d9effbb708f5fc291ae15bc13189b5e3ccf01f5c4dc11a107131f1d18"

        /**
         * This is a getter, so buildString rebuilds the text on every read. The fragment
         * definition is appended after the operation because the operation spreads
         * ...graphqlComment, and a GraphQL document must define every fragment it spreads.
         */
        val OPERATION_DOCUMENT: String
            get() =
                buildString {
                    append("mutation CreateComment(\$input: CreateCommentInput!) { createComment(input: \$input) { comment { __typename ")
                    append("...graphqlComment")
                    append(" } } }")
                    append(" ")
                    append(" fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }")
                }
        const val OPERATION_NAME: String = "CreateComment"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes this instance so the adapter can write input under the $input name that the
        // document declares, with withDefaultValues passed through unchanged.
        CreateCommentMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> =
        CreateCommentMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the same selection as a field tree rooted at a field named data of the Mutation
     * type, separate from the text returned by document().
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", Mutation.type)
            .selections(CreateCommentMutationSelections.__root)
            .build()
}
