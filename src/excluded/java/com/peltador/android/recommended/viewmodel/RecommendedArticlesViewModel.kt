/*
 * Loads recommended articles for an asset from the repository, maps each one through the article
 * mapper, and publishes the outcome as observable UI state. Callers collect uiState and call
 * fetchArticles; each call first sets Loading, then ends in Empty or Content.
 */
package com.peltador.android.recommended.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.recommended.data.RecommendedArticlesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ArticleMapper

class RecommendedArticlesViewModel(
    private val recommendedArticlesRepository: RecommendedArticlesRepository,
    private val articleMapper: ArticleMapper,
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading)

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun fetchArticles(
        assetUri: String,
        articleCount: Int = 4,
    ) {
        viewModelScope.launch {
            // Reset before the suspend call so a repeated fetch shows Loading rather than the
            // previous result.
            mutableUiState.update { UiState.Loading }
            val articles = recommendedArticlesRepository.fetchRecommendedArticles(
                assetUri = assetUri,
                articleCount = articleCount
            ).map { articleMapper.map(it) }
            mutableUiState.update {
                if (articles.isEmpty()) UiState.Empty
                else UiState.Content(articles)
            }
        }
    }
}
