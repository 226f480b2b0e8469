/*
 * Drives a comment-search screen. Queries submitted through handleIntent land in
 * searchMutableState, and a debounced copy of the query combined with the asset URI from the saved
 * state calls performSearch, which writes raw rows into searchResultMutableState.
 * searchResultState merges those rows with reply updates, recommendations and flags from
 * CommonCommentsViewModel on the default dispatcher, rebuilding the flattened list whenever any
 * input changes. One-off UI events (snackbars, the flag dialog, error text) go through a buffered
 * channel exposed as effect. The network receiver is registered in init, seeds and then tracks the
 * offline flag, and is unregistered in onCleared.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.R
import com.peltador.android.comments.common.analytics.CommentsAnalytics
import com.peltador.android.comments.common.util.getMessage
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.data.repository.SearchCommentsRepository
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.flattenComments
import com.peltador.android.comments.mvi.search.state.SearchResultState
import com.peltador.android.comments.mvi.search.state.SearchState
import com.peltador.android.comments.mvi.util.registerReceiverCompat
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import unnamed.NetworkStateReceiver

class SearchCommentsViewModel(
    private val searchCommentsRepository: SearchCommentsRepository,
    private val commentsAnalytics: CommentsAnalytics,
    private val application: Application,
    private val networkStatus: NetworkStateReceiver,
    savedStateHandle: SavedStateHandle,
    repliesRepository: RepliesRepository,
    flaggedRecommendedRepository: FlaggedRecommendedRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CommonCommentsViewModel(savedStateHandle, repliesRepository, flaggedRecommendedRepository) {
    /**
     * Passed to performSearchRows whenever raw search results are turned into rows.
     */
    private val defaultDisplayConfig: DisplayConfigUiModel = DisplayConfigUiModel.ARTICLE_COMMENTS

    private val searchMutableState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState> = searchMutableState.asStateFlow()

    /**
     * Both expand handlers set isLoading to true before fetching and back to false on success or
     * failure, with commentID naming the parent whose replies were requested.
     */
    private val _repliesState: MutableStateFlow<GetAllRepliesState> = MutableStateFlow(GetAllRepliesState())
    val repliesState: StateFlow<GetAllRepliesState> = _repliesState.asStateFlow()

    /**
     * With a buffered channel, sends from the view model's coroutines do not wait for a collector.
     * receiveAsFlow hands each effect to a single collector, and effects sent while no one
     * collects wait in the buffer.
     */
    private val _effect = Channel<SearchViewEffect>(Channel.BUFFERED)
    val effect: Flow<SearchViewEffect> = _effect.receiveAsFlow()

    /**
     * Raw search rows plus the loading and offline flags. The UI reads the merged
     * searchResultState instead.
     */
    private val searchResultMutableState = MutableStateFlow(SearchResultState())

    /**
     * SharingStarted.Lazily starts the combine on the first subscriber and keeps it running for
     * the rest of viewModelScope. Until the first merge emits, readers see the unmerged raw state.
     */
    val searchResultState: StateFlow<SearchResultState> =
        combine(
            searchResultMutableState,
            replyUpdatesByCommentId,
            recommendedComments,
            flaggedCommentIds,
        ) { state, replyUpdates, recommendedComments, flaggedCommentsById ->
            val recommendedCommentsById = recommendedComments.associateBy { it.commentID }
            // Only non-reply rows of the control-row type are kept, and rows of any other type are
            // dropped. Each remaining root is passed to updateCommentRecursively, and the results
            // are flattened again into one list.
            val topLevelComments =
                state.comments.filterIsInstance<CommentWithRepliesControlRow<BaseCommentUiData>>().filter { !it.isReply }
            val commentRows =
                topLevelComments.map { commentWithRepliesControlRow ->
                    commentWithRepliesControlRow.comment.updateCommentRecursively(
                        replyUpdates = replyUpdates,
                        flaggedCommentsById = flaggedCommentsById,
                        recommendedCommentsById = recommendedCommentsById,
                    )
                }
            // Only comments is replaced, so isLoading and isOffline pass through from the raw
            // state unchanged.
            state.copy(
                comments = commentRows.flattenComments().toImmutableList(),
            )
        }.flowOn(defaultDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = searchResultMutableState.value,
            )

    /**
     * Registration and seeding run synchronously before any coroutine starts, so the first result
     * state already carries the current offline flag.
     */
    init {
        registerNetworkStatusReceiver()
        seedOfflineStateFromNetworkStatus()
        // A search runs only after the term has stayed unchanged for DEBOUNCE_TIME_MILLIS (2 s).
        // Every SearchState update emits the term again, including a change to isFocused
        // alone, so it restarts the wait and runs the search again.
        val debounceSearchState = searchMutableState.map { it.query }.debounce(DEBOUNCE_TIME_MILLIS)
        // Defaults to an empty URI until updateSavedStateHandle stores one. Because combine emits
        // when either input changes, a new URI reruns the search at once with the last debounced
        // query, without waiting another 2 s.
        val assetUri = savedStateHandle.getStateFlow("com.peltador.android.comments.extra.ASSET_URI", "")
        viewModelScope.launch {
            // collect handles one pair at a time, so a new pair waits until the previous
            // performSearch returns, and two searches never run side by side from this collector.
            combine(debounceSearchState, assetUri) { searchTerm, articleUri -> searchTerm to articleUri }
                .collect { (searchTerm, articleUri) ->
                    performSearch(searchTerm, articleUri, isWatForAppCommentsEnabled = false)
                }
        }
        viewModelScope.launch {
            observeAssetFlags(assetUri, flaggedRecommendedRepository)
        }
        // The connectivity stream only ends if the observable completes, so it needs its own
        // coroutine to keep it from blocking the others.
        viewModelScope.launch {
            listenNetworkChanges()
        }
    }

    /**
     * Either the success snackbar or the error path runs, depending on how the repository's Result
     * turned out.
     */
    private suspend fun flagComment(
        commentID: Long,
        reason: String,
    ) {
        val result = flaggedRecommendedRepository.flagComment(commentID, reason)
        if (result.isSuccess) {
            _effect.send(SearchViewEffect.ShowFlagSuccessSnackbar)
        }
        result.exceptionOrNull()?.let { error ->
            showErrorMessage(error)
        }
    }

    /**
     * Hands the throwable, the application and the receiver's current availability to getMessage
     * to build the text.
     */
    private fun getErrorMessage(throwable: Throwable): String =
        getMessage(throwable, application, networkStatus.isNetworkAvailable())

    /**
     * Holds the FlagComment intent between showing the dialog and the user's confirmation. A
     * second FlagComment before confirming replaces it, and ClearResult drops it.
     */
    private var tempCommentsIntent: SearchIntent? = null

    /**
     * Single entry point for UI events. State-only branches update flows directly, while
     * repository work is launched in viewModelScope.
     */
    fun handleIntent(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.ToggleExpand -> handleToggleExpand(intent)

            is SearchIntent.RecommendComment -> {
                // Analytics are sent only when an et2Context is present, but the recommend request
                // goes out either way.
                intent.et2Context?.let { context ->
                    commentsAnalytics.sendRecommendCommentEvent(
                        moduleContext = context.moduleContext,
                        moduleRegion = context.moduleRegion,
                        isRecommended = intent.recommended,
                    )
                }
                handleRecommendComment(intent.commentID, intent.recommended)
            }

            is SearchIntent.FlagComment -> {
                // Stored before the dialog opens so that ConfirmFlagComment can later find which
                // comment and reason to flag.
                tempCommentsIntent = intent
                viewModelScope.launch {
                    _effect.send(
                        SearchViewEffect.ShowFlagDialog,
                    )
                }
            }

            is SearchIntent.ConfirmFlagComment -> handleConfirmFlag()

            SearchIntent.SearchStarted -> handleSearchStarted()

            is SearchIntent.SubmitSearchQuery -> {
                // Resubmitting the same text builds an equal SearchState, which StateFlow does not
                // re-emit, so no search would run to clear the spinner. Loading is therefore
                // switched on only when the text actually changes.
                if (intent.query != searchMutableState.value.query) {
                    showLoadingState(true)
                }
                searchMutableState.update {
                    it.copy(
                        query = intent.query,
                    )
                }
            }

            is SearchIntent.ClearResult -> {
                handleClearResult()
            }

            is SearchIntent.CommentImpression -> {
                commentsAnalytics.sendCommentImpressionEvent(
                    context = intent.context,
                    region = intent.region,
                    label = intent.label,
                )
            }
        }
    }

    /**
     * The cleared query still passes through the debounce. About 2 s later a search runs with an
     * empty term, and its result or empty failure list replaces the comments. If the query was
     * already empty and unfocused, the state is unchanged and nothing runs.
     */
    private fun handleClearResult() {
        tempCommentsIntent = null
        searchMutableState.update {
            it.copy(
                query = "",
                isFocused = false,
            )
        }
        // Only the results are reset; the offline flag is carried over.
        searchResultMutableState.update { previousState ->
            SearchResultState(
                comments = persistentListOf(),
                isOffline = previousState.isOffline,
            )
        }
    }

    /**
     * If no FlagComment is pending, for example after ClearResult or a second confirm, the else
     * branch does nothing and no request or effect is sent.
     */
    private fun handleConfirmFlag() {
        val pendingIntent = tempCommentsIntent
        // Cleared before the flag request starts, so a later confirm cannot flag the same
        // comment again.
        tempCommentsIntent = null
        viewModelScope.launch {
            when (val intent = pendingIntent) {
                is SearchIntent.FlagComment -> {
                    flagComment(
                        commentID = intent.commentID,
                        reason = intent.flagOption,
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Fetches every reply of parentId through getCommentReplies. commentID is written on both
     * outcomes so the UI can tell which thread stopped loading, and a failure also surfaces as an
     * error effect.
     */
    private fun handleExpandAll(parentId: Long) {
        viewModelScope.launch {
            _repliesState.update {
                it.copy(
                    isLoading = true,
                    commentID = parentId,
                )
            }
            getCommentReplies(parentId)
                .onSuccess {
                    _repliesState.update {
                        it.copy(
                            isLoading = false,
                            commentID = parentId,
                        )
                    }
                }.onFailure { error ->
                    _repliesState.update {
                        it.copy(
                            isLoading = false,
                            commentID = parentId,
                        )
                    }
                    showErrorMessage(error)
                }
        }
    }

    /**
     * Same loading pattern as handleExpandAll, but fetches only the listed commentIds for the
     * parent through fetchBatchReplies.
     */
    private fun handleExpandSelected(
        parentId: Long,
        commentIds: List<Long>,
    ) {
        viewModelScope.launch {
            _repliesState.update {
                it.copy(
                    isLoading = true,
                    commentID = parentId,
                )
            }
            fetchBatchReplies(parentId, commentIds)
                .onSuccess {
                    _repliesState.update {
                        it.copy(
                            isLoading = false,
                            commentID = parentId,
                        )
                    }
                }.onFailure { error ->
                    _repliesState.update {
                        it.copy(
                            isLoading = false,
                            commentID = parentId,
                        )
                    }
                    showErrorMessage(error)
                }
        }
    }

    /**
     * Fire-and-forget. Success sends no effect, and only a failure reaches the UI, as an error
     * message.
     */
    private fun handleRecommendComment(
        commentID: Long,
        recommended: Boolean,
    ) {
        viewModelScope.launch {
            recommendComment(commentID, recommended)
        }
    }

    /**
     * The start event is sent on every SearchStarted, even if the field was already focused. In
     * that case the state is equal, so the debounce is not restarted.
     */
    private fun handleSearchStarted() {
        commentsAnalytics.sendSearchStartEvent()
        searchMutableState.update { it.copy(isFocused = true) }
    }

    /**
     * Only ExpandAll sends an analytics event, and only when et2Context is set. CollapseAll acts
     * synchronously, while the two expand actions launch fetches.
     */
    private fun handleToggleExpand(toggleExpand: SearchIntent.ToggleExpand) {
        when (val action = toggleExpand.action) {
            is CommentsIntent.ExpandAction.ExpandAll -> {
                handleExpandAll(action.commentId)
                toggleExpand.et2Context?.let {
                    commentsAnalytics.sendExpandThreadEvent(
                        moduleContext = it.moduleContext,
                        depth = action.depth,
                        moduleRegion = it.moduleRegion,
                    )
                }
            }

            is CommentsIntent.ExpandAction.CollapseAll -> {
                collapseRepliesByParentId(action.commentId)
            }

            is CommentsIntent.ExpandAction.ExpandSelected -> {
                handleExpandSelected(action.commentId, action.commentIds)
            }

            is CommentsIntent.ExpandAction.NoAction -> {
                // Intentionally do nothing; this is a no-op action.
            }
        }
    }

    /**
     * Converts the Rx connectivity observable into a Flow. Every emission rewrites isOffline, and
     * every disconnected emission sends its own offline snackbar, so repeated false values each
     * show one.
     */
    private suspend fun listenNetworkChanges() {
        networkStatus
            .observeConnectivity()
            .asFlow()
            .collect { isConnected ->
                searchResultMutableState.update {
                    it.copy(
                        isOffline = !isConnected,
                    )
                }
                if (!isConnected) {
                    _effect.send(SearchViewEffect.ShowOfflineSnackbar)
                }
            }
    }

    private suspend fun recommendComment(
        commentID: Long,
        recommended: Boolean,
    ) {
        // The recommendation result is only checked for failure, which becomes an error effect.
        flaggedRecommendedRepository.recommendComment(commentID, recommended)
            .onFailure { error ->
                showErrorMessage(error)
            }
    }

    /**
     * Listens for both connectivity and Wi-Fi state broadcasts, registered on the application
     * context so the receiver is not tied to an activity. onCleared unregisters it.
     */
    private fun registerNetworkStatusReceiver() =
        IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }.also { filter ->
            application.applicationContext.registerReceiverCompat(
                receiver = networkStatus,
                filter = filter,
                false,
            )
        }

    /**
     * Seeds [SearchResultState.isOffline] from the current network status and lets
     * listenNetworkChanges keep it updated thereafter.
     */
    private fun seedOfflineStateFromNetworkStatus() {
        searchResultMutableState.update {
            it.copy(
                isOffline = !networkStatus.isNetworkAvailable(),
            )
        }
    }

    /**
     * Only the cause is checked. A failure wrapping an UnknownHostException gets the fixed
     * no-network string, while everything else, including an UnknownHostException thrown directly,
     * goes through getMessage. The send is launched because callers are not all suspending.
     */
    private fun showErrorMessage(throwable: Throwable) {
        val message =
            when (throwable.cause) {
                is UnknownHostException -> application.getString(R.string.no_network_message)
                else -> getErrorMessage(throwable)
            }
        viewModelScope.launch {
            _effect.send(SearchViewEffect.ShowError(message))
        }
    }

    /**
     * A null URI leaves the saved value and the running search untouched.
     */
    fun updateSavedStateHandle(articleUri: String?) {
        if (articleUri != null) {
            savedStateHandle["com.peltador.android.comments.extra.ASSET_URI"] = articleUri
        }
    }

    /**
     * Marks the search results as loading or not.
     */
    private fun showLoadingState(isLoading: Boolean) {
        searchResultMutableState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Executes the Search Comments request and publishes the resulting flat comment rows,
     * or an empty list when the request fails.
     */
    private suspend fun performSearch(
        searchTerm: String,
        assetUri: String,
        isWatForAppCommentsEnabled: Boolean,
    ) {
        // run groups the two repository calls into one Result expression so that onSuccess and
        // onFailure apply to whichever branch ran.
        run {
            if (isWatForAppCommentsEnabled) {
                searchCommentsRepository.searchComments(
                    articleUri = assetUri,
                    searchTerm = searchTerm,
                    // No ascending flag here: the search data layer always sends asc = false.
                    orderBy = CommunitySearchCommentsInputOrderBy.RECOMMENDED_COUNT,
                )
            } else {
                searchCommentsRepository.searchComments(
                    articleUri = assetUri,
                    searchTerm = searchTerm,
                )
            }
        }.onSuccess { rawComments ->
            val commentRows =
                withContext(defaultDispatcher) {
                    // Row building runs on defaultDispatcher instead of the collecting coroutine's
                    // thread.
                    rawComments.performSearchRows(defaultDisplayConfig = defaultDisplayConfig)
                }
            searchResultMutableState.update {
                it.copy(
                    comments = commentRows,
                    isLoading = false,
                )
            }
        }.onFailure {
            // A failed search clears the list and loading flag but sends no error effect, so the
            // UI just shows no results.
            searchResultMutableState.update {
                it.copy(
                    comments = persistentListOf(),
                    isLoading = false,
                )
            }
        }
    }

    override fun onCleared() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. runCatching absorbs that so super.onCleared still runs.
        runCatching {
            application.applicationContext.unregisterReceiver(networkStatus)
        }
        super.onCleared()
    }

    companion object {
        const val DEBOUNCE_TIME_MILLIS = 2_000L
        const val SEARCH_QUERY_CHAR_LIMIT_MAX = 100
        const val SEARCH_QUERY_CHAR_LIMIT_MIN = 2
    }
}
