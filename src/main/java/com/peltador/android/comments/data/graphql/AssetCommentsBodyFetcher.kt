/*
 * Queries comment data for an article URL and hands the returned work to AssetCommentsBodyParser.
 * Every outcome comes back as a Result, including thrown errors, a missing work and an unparseable
 * body.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.CommentsByArticleQuery
import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody

class AssetCommentsBodyFetcher(
    private val apolloClient: ApolloClient,
    private val assetCommentsBodyParser: AssetCommentsBodyParser
) {
    /**
     * The block already yields a Result, so runCatching nests it. getOrElse unwraps the inner
     * Result and turns a thrown error into a failure.
     */
    suspend fun fetch(url: String): Result<CommentsBody> = runCatching {
        val response = apolloClient.query(CommentsByArticleQuery(url)).await()
        val anyWork = response.data?.anyWork
        // Defaults to false when the summary or its flag is absent.
        val showReporterReplySignal = response.data?.communityCommentsSummary?.showReporterReplySignal ?: false
        when {
            anyWork == null -> {
                Result.failure(Exception("Response is null."))
            }
            else -> {
                val commentsBody = assetCommentsBodyParser.parse(anyWork, showReporterReplySignal)
                if (commentsBody != null) Result.success(commentsBody)
                else Result.failure(Exception("Can't parse response body."))
            }
        }
    }.getOrElse { Result.failure(it) }
}
