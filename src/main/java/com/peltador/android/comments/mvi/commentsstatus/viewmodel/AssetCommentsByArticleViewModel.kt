/*
 * Loads the comment status for one article asset and exposes it as a read-only StateFlow of
 * ArticleCommentsUiState. getCommentStatus stores the asset URI in SavedStateHandle and sets the
 * state to loading. It then fills the state from the repository result, mapped together with the
 * cached reporter-reply map, or marks it as an error. A collector started at construction reruns
 * that load for the stored URI whenever a connection is reported while the state is in error.
 * onCommentsShown marks an unread reporter reply as read, saving the reply before the state
 * changes.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.data.repository.AssetCommentsRepository
import com.peltador.android.comments.mvi.commentsstatus.state.ArticleCommentsUiState
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle
import com.peltador.android.comments.mvi.commentsstatus.state.ReporterReplyUi
import com.peltador.android.comments.mvi.connectivity.ConnectivityObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AssetCommentsByArticleViewModel(
    private val commentsByArticleRepository: AssetCommentsRepository,
    private val commentsStatusMapper: CommentsStatusMapper,
    private val savedStateHandle: SavedStateHandle,
    private val connectivityObserver: ConnectivityObserver
) : ViewModel() {

    companion object {
        private const val EXTRA_ASSET_URI = "com.peltador.android.extra.EXTRA_ASSET_URI"
    }

    /**
     * Null when no URI has yet been stored under the key.
     */
    internal val lastAssetUri get() = savedStateHandle.get<String>(EXTRA_ASSET_URI)

    /**
     * Writes go through update, so the copies made by coroutines launched below are applied
     * atomically.
     */
    internal val commentsForArticleMutableState = MutableStateFlow(
        ArticleCommentsUiState()
    )

    val commentsStateForArticle = commentsForArticleMutableState.asStateFlow()

    init {
        refreshCommentsOnReconnect()
    }

    private fun refreshCommentsOnReconnect() {
        viewModelScope.launch {
            connectivityObserver
                .onConnect()
                .collect {
                    // takeIf gives null unless the current state is an error, so a reconnect after
                    // a successful or in-progress load does nothing; a null URI also skips the
                    // reload.
                    lastAssetUri.takeIf {
                        commentsForArticleMutableState.value.isError
                    }?.let { getCommentStatus(it) }
                }
        }
    }

    fun getCommentStatus(assetUri: String) {
        // Stored first so the reconnect collector, or a restored handle, retries this same URI.
        savedStateHandle[EXTRA_ASSET_URI] = assetUri
        viewModelScope.launch {
            commentsForArticleMutableState.update {
                // Correct way to update a value immutably
                it.copy(isLoading = true, isError = false)
            }

            commentsByArticleRepository.getArticleCommentsBody(assetUri)
                .onSuccess { commentBody ->
                    commentsForArticleMutableState.update {
                        // firstOrNull takes only the first emitted reply map, and an empty map is
                        // used when the flow completes without one.
                        it.copy(
                            isLoading = false,
                            isError = false,
                            state = commentsStatusMapper.mapCommentStatus(
                                commentsBody = commentBody,
                                cachedMapFeaturedReporterReply = commentsByArticleRepository.reporterReplyFlow.firstOrNull()
                                    ?: emptyMap()
                            )
                        )
                    }
                }.onFailure {
                    commentsForArticleMutableState.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    /**
     * The state switches to ReporterReplyRead, with the same count, only after saveReporterReply
     * returns.
     */
    fun handleReporterReplyUnreadAction(count: Int, featuredReporterReply: ReporterReplyUi) {
        viewModelScope.launch {
            commentsByArticleRepository
                .saveReporterReply(
                    featuredReporterReply.map()
                )

            commentsForArticleMutableState.update {
                it.copy(
                    state = CommentsStateForArticle.ReporterReplyRead(count, featuredReporterReply)
                )
            }
        }
    }

    /**
     * Does nothing unless the current state is ReporterReplyUnread.
     */
    fun onCommentsShown() {
        (commentsForArticleMutableState.value.state as? CommentsStateForArticle.ReporterReplyUnread)
            ?.let { state -> handleReporterReplyUnreadAction(state.count, state.reporterReply) }
    }
}
