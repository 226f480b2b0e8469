/*
 * Turns the data source's Result into a plain list, so a failed fetch reaches callers as no
 * recommended articles.
 */
package com.peltador.android.recommended.data

import unnamed.RecommendedArticle

class RecommendedArticlesRepository(
    private val dataSource: RecommendedArticlesDataSource
) {

    suspend fun fetchRecommendedArticles(assetUri: String, count: Int): List<RecommendedArticle> =
        dataSource.fetchRecommendedArticles(assetUri, count).getOrElse { emptyList() }

}
