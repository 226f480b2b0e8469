/*
 * Implements AgreementFetcher on top of an ApolloClient with three reads and one mutation. Each
 * call switches to the injected dispatcher, awaits the response and checks it with throwOnErrors.
 * It then maps the response data into a Result. The calls share only the client, so no call order
 * is needed.
 */
package com.peltador.android.comments.data.agreement

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.AcceptCommenterAgreementMutation
import com.peltador.android.comments.data.GetAgreementTermsQuery
import com.peltador.android.comments.data.GetCommenterAgreementStatusQuery
import com.peltador.android.comments.data.graphql.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RealAgreementFetcher(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : AgreementFetcher {

    // Each call wraps failures in a Result but lets cancellation propagate.
    override suspend fun getTerms(): Result<AgreementTermsData> = withContext(ioDispatcher) {
        try {
            // Failure comes from await throwing, from throwOnErrors finding GraphQL errors, or
            // from a null mapping reaching error(); all three end in Result.failure.
            Result.success(
                apolloClient.query(
                    query = GetAgreementTermsQuery(),
                ).await().throwOnErrors().data.toAgreementTerms() ?: error("No agreement terms in the response."),
            )
        } catch (e: CancellationException) {
            // This catch must stay before the Throwable catch, which would also match and turn
            // coroutine cancellation into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Each call sends its own GetCommenterAgreementStatusQuery; getShouldPrompt sends the same
     * query again rather than sharing this response.
     */
    override suspend fun getHasCommentedBefore(): Result<Boolean> = withContext(ioDispatcher) {
        try {
            // Unlike the other two queries, there is no null fallback here, so whatever
            // toHasCommentedBefore returns becomes the success value.
            Result.success(
                apolloClient.query(
                    query = GetCommenterAgreementStatusQuery(),
                ).await().throwOnErrors().data.toHasCommentedBefore(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getShouldPrompt(): Result<Boolean> = withContext(ioDispatcher) {
        try {
            Result.success(
                apolloClient.query(
                    query = GetCommenterAgreementStatusQuery(),
                ).await().throwOnErrors().data.toShouldPrompt() ?: error("No agreement status in the response."),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A false value from toAccepted still comes back as Result.success; only thrown errors become
     * failures.
     */
    override suspend fun accept(): Result<Boolean> = withContext(ioDispatcher) {
        try {
            Result.success(
                apolloClient.mutation(
                    mutation = AcceptCommenterAgreementMutation(),
                ).await().throwOnErrors().data.toAccepted(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
