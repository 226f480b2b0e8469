/*
 * Runs the fetcher's recommended-article query on the injected dispatcher and returns its Result
 * unchanged to the repository.
 */
package com.peltador.android.recommended.data

import com.peltador.android.recommended.graphql.RecommendedArticlesFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.RecommendedArticle

class RecommendedArticlesDataSource(
    private val fetcher: RecommendedArticlesFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the fetch completes on ioDispatcher, then resumes with
     * that Result.
     */
    suspend fun fetchRecommendedArticles(assertUri: String, count: Int): Result<List<RecommendedArticle>> = withContext(ioDispatcher) {
        fetcher.fetchRecommendedArticles(assertUri, count)
    }

}
