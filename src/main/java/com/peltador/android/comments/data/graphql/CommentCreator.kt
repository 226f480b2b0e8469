/*
 * Submits a new comment through an Apollo GraphQL mutation and turns every outcome into a
 * SubmitNewCommentResult. createComment builds the input and checks the feature flag on each call
 * to decide whether client context is attached. It then awaits the mutation: non-null data means
 * success, while a null-data response or any thrown Throwable becomes an Error.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.peltador.android.comments.data.CreateCommentMutation
import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.SubmitNewCommentResult
import com.peltador.android.comments.data.type.ClientContext
import com.peltador.android.comments.data.type.CommenterInput
import com.peltador.android.comments.data.type.CreateCommentInput

class CommentCreator(
    private val apolloClient: ApolloClient,
    private val featureFlags: CommentsFeatureFlags,
) {
    /**
     * These values are sent inside the client context when the agreement gate flag is on.
     */
    private companion object {
        const val AGREEMENT_GATE_CAPABILITY = "agreement-gate"

        const val CLIENT_NAME = "android"
    }

    // The client context is only sent when the commenter agreement gate is enabled.
    private fun agreementGateContext(): Optional<ClientContext> =
        if (featureFlags.isCommenterAgreementGateEnabled()) {
            Present(
                ClientContext(
                    name = Present(CLIENT_NAME),
                    capabilities = Present(listOf(AGREEMENT_GATE_CAPABILITY)),
                )
            )
        } else {
            Absent
        }

    suspend fun createComment(
        uri: String,
        text: String,
        replyToID: String?,
        name: String,
        location: String,
        notifyOnApproval: Boolean,
    ): SubmitNewCommentResult = try {
        // replyToID is always Present, so a null replyToID is sent as an explicit null rather than
        // omitted as Absent would be.
        val comment = CreateCommentInput(
            uri = Present(uri),
            text = text,
            replyToID = Present(replyToID),
            commenter = CommenterInput(name, location, notifyOnApproval),
            clientContext = agreementGateContext(),
        )

        val mutation = CreateCommentMutation(input = comment)
        val response = apolloClient.mutation(mutation).await()
        // Success depends on data alone, so GraphQL errors returned alongside non-null data are
        // not reported.
        if (response.data != null) {
            SubmitNewCommentResult.Success
        } else {
            // Either argument may be null: the message when the error list is null or empty, and
            // the exception when the response carries none.
            SubmitNewCommentResult.Error(response.errors?.firstOrNull()?.message, response.exception)
        }
    } catch (e: Throwable) {
        // Throwables from building the input or awaiting the call, coroutine cancellation
        // included, are returned as an Error rather than rethrown.
        SubmitNewCommentResult.Error(e.message, e)
    }
}
