/*
 * Sends the recommended-articles query through Apollo with the count and uri, then parses the
 * response data into articles. Every outcome comes back as a Result rather than as a thrown
 * exception.
 */
package com.peltador.android.recommended.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import unnamed.RecommendedArticle
import unnamed.RecommendedArticlesParser
import unnamed.RecommendedArticlesQuery

class RecommendedArticlesFetcher(
    private val apolloClient: ApolloClient,
    private val parser: RecommendedArticlesParser
) {
    suspend fun fetchRecommendedArticles(uri: String, count: Int): Result<List<RecommendedArticle>> {
        return try {
            apolloClient.query(
                RecommendedArticlesQuery(
                    count,
                    uri
                )
            )
                .awaitResponse()
                .data
                ?.let {
                    Result.success(
                        parser.parse(it)
                    )
                } ?: Result.failure(IllegalStateException("Failed to obtain recommended articles"))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
