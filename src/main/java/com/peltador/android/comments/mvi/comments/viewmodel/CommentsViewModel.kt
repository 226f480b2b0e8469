package com.peltador.android.comments.mvi.comments.viewmodel

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.android.comments.common.analytics.CommentsAnalytics
import com.peltador.android.comments.common.analytics.RecircAnalytics
import com.peltador.android.comments.common.util.getMessage
import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.repository.CommentsRepository
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.mvi.comments.state.CommentThreadState
import com.peltador.android.comments.mvi.comments.state.CommentsTabsState
import com.peltador.android.comments.mvi.comments.state.CommentsUIState
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.state.UserUIState
import com.peltador.android.comments.mvi.util.registerReceiverCompat
import com.peltador.android.comments.navigation.Navigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import unnamed.NetworkStateReceiver


private fun flattenReplies(list: List<Comment>): List<Comment>? {
    return list
        .flatMap { it.replies }
        .ifEmpty { null }
}

/**
 * Returns the IDs of comments in this reply tree that have replies which are not loaded yet.
 */
fun Comment.unloadedReplyParents(): List<Long> {
    // Walks the tree level by level; the sequence ends when a level has no replies, because
    // flattenReplies then returns null.
    val flattened = generateSequence(listOf(this), ::flattenReplies)
        .flatten()
        .toList()

    val presentIds = flattened.map { it.commentID }.toSet()
    val loadedCountByParent = flattened.groupingBy { it.replyToID }.eachCount()

    return flattened
        .filter { it.replyCount > 0 }
        .filterNot { comment ->
            if (comment.replyIDs.isNotEmpty())
                // When reply IDs are known, the parent counts as loaded only if every listed ID is
                // present; otherwise loaded children are counted against replyCount.
                comment.replyIDs.all { it in presentIds }
            else
                (loadedCountByParent[comment.commentID] ?: 0) >= comment.replyCount
        }
        .map { it.commentID }
        .distinct()
}

/**
 * The comments screen's view model: an article's comment tabs with their counts (from the comments
 * summary), one paged comment stream for the selected tab and sort order, single threads, and the
 * flag and recommend actions. The article is read from the saved-state handle under the
 * navigation route's keys.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CommentsViewModel(
    private val commentsRepository: CommentsRepository,
    private val commenterAgreementRepository: CommenterAgreementRepository,
    private val commentsAnalytics: CommentsAnalytics,
    private val recircAnalytics: RecircAnalytics,
    private val networkStatus: NetworkStateReceiver,
    private val application: Application,
    private val navigator: Navigator,
    private val currentCommentTab: CurrentCommentTab,
    flaggedRecommendedRepository: FlaggedRecommendedRepository,
    savedStateHandle: SavedStateHandle,
    repliesRepository: RepliesRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CommonCommentsViewModel(savedStateHandle, repliesRepository, flaggedRecommendedRepository) {

    /** The article's URL, under the key the comments routes fill. */
    val articleUrlState: StateFlow<String> = savedStateHandle.getStateFlow(EXTRA_ASSET_URI, "")

    private val mutableArticleUriState = MutableStateFlow(savedStateHandle.get<String>(EXTRA_ARTICLE_URI) ?: "")

    /** The article's URI: the navigation argument until the comments summary names it. */
    val articleUriState: StateFlow<String> = mutableArticleUriState.asStateFlow()

    /** The comment the screen was opened at, if any; -1 in the route means none. */
    val permIdFlow: Long?
        get() = savedStateHandle.get<Long>(EXTRA_COMMENT_ID)?.takeIf { it != -1L }

    private val mutableState = MutableStateFlow(CommentsUIState())
    val state: StateFlow<CommentsUIState> = mutableState.asStateFlow()

    private val mutableUserState = MutableStateFlow(UserUIState())
    val userState: StateFlow<UserUIState> = mutableUserState.asStateFlow()

    private val mutableTabsState = MutableStateFlow(CommentsTabsState())
    val tabsState: StateFlow<CommentsTabsState> = mutableTabsState.asStateFlow()

    private val mutableCommentThreadState = MutableStateFlow(CommentThreadState())
    val commentThreadState: StateFlow<CommentThreadState> = mutableCommentThreadState.asStateFlow()

    private val mutableSelectedSortingOptionState = MutableStateFlow(SortingOption.Newest)
    val selectedSortingOptionState: StateFlow<SortingOption> = mutableSelectedSortingOptionState.asStateFlow()

    private val mutableRepliesState = MutableStateFlow(GetAllRepliesState())
    val repliesState: StateFlow<GetAllRepliesState> = mutableRepliesState.asStateFlow()

    /** Whether the commenter agreement must be accepted before the reader writes or replies. */
    val agreementGateState: StateFlow<AgreementGateState>
        get() = commenterAgreementRepository.gateState

    /**
     * Effects sent while nothing collects are buffered, and each is delivered to one collector once.
     */
    private val mutableEffect = Channel<CommentsViewEffect>(Channel.BUFFERED)
    val effect: Flow<CommentsViewEffect> = mutableEffect.receiveAsFlow()

    // Bumped by Refresh, so the paged stream of the selected tab starts over.
    private val refreshCount = MutableStateFlow(0)

    /**
     * The selected tab's comments in the selected order, for the current article; a change of any
     * of them, or a refresh, starts a new stream. Cached in the view model's scope so a new
     * collector gets the pages already loaded.
     */
    val comments: Flow<PagingData<Comment>> =
        combine(
            articleUrlState,
            mutableTabsState.map { it.selectedCommentTab.defaultTabName }.distinctUntilChanged(),
            mutableSelectedSortingOptionState,
            enableCommentsNode,
            refreshCount,
        ) { articleUrl, tabName, sortingOption, commentsNode, _ ->
            CommentsRequest(articleUrl, tabName, sortingOption.value, commentsNode)
        }.flatMapLatest { request ->
            when (request.tabName) {
                NYT_PICKS -> commentsRepository.getNYTPicksComments(request.articleUrl, null, request.enableCommentsNode)
                NYT_REPLIES -> commentsRepository.getReportersReplies(request.articleUrl, null, request.enableCommentsNode)
                READER_PICKS -> commentsRepository.getReadersPicksComments(request.articleUrl, null, request.enableCommentsNode)
                else -> commentsRepository.getAllComments(request.articleUrl, request.sortingOption, null, request.enableCommentsNode)
            }
        }.flowOn(defaultDispatcher)
            .cachedIn(viewModelScope)

    /**
     * The flag waiting for the reader's confirmation: the comment (or reply) and the reason.
     */
    private var pendingFlag: Pair<Long, String>? = null

    init {
        registerNetworkStatusReceiver()
        mutableState.update { it.copy(isOffline = !networkStatus.isNetworkAvailable()) }
        viewModelScope.launch { listenNetworkChanges() }
        loadUser()
        loadSummary()
    }

    fun intent(intent: CommentsIntent) {
        when (intent) {
            CommentsIntent.ViewComments -> loadSummary()

            CommentsIntent.Refresh -> {
                refreshCount.update { it + 1 }
                loadSummary()
            }

            CommentsIntent.DismissErrorMessage -> mutableState.update { it.copy(errorMessage = null) }

            is CommentsIntent.CloseComments -> {
                // The reader's flags, recommendations and loaded replies are kept per comments
                // session; closing the comments drops them.
                flaggedRecommendedRepository.clear()
                repliesRepository.clear()
            }

            is CommentsIntent.CommentTabChanged -> {
                mutableTabsState.update { it.copy(selectedCommentTab = intent.commentTab) }
                currentCommentTab.recordCurrentTab(intent.commentTab.defaultTabName)
            }

            is CommentsIntent.SortOptionChanged -> mutableSelectedSortingOptionState.value = intent.sortingOption

            is CommentsIntent.GetAllReplies -> loadReplies(intent.commentID)

            is CommentsIntent.GetCommentThread -> loadCommentThread(intent.commentId, withReplies = false)

            is CommentsIntent.GetCommentThreadReplies -> loadCommentThread(intent.commentId, withReplies = true)

            is CommentsIntent.FlagComment -> askFlag(intent.commentID, intent.flagOption, intent.isReplyThread)

            is CommentsIntent.FlagReply -> askFlag(intent.replyID, intent.flagOption, intent.isReplyThread)

            is CommentsIntent.ConfirmFlagComment -> confirmFlag(intent.isReplyThread)

            is CommentsIntent.DismissFlagComment -> {
                pendingFlag = null
                if (intent.isReplyThread) {
                    mutableCommentThreadState.update { it.copy(showFlagAlertDialog = false) }
                }
            }

            is CommentsIntent.RecommendComment -> recommend(intent.commentID, intent.recommended)

            is CommentsIntent.RecommendReply -> recommend(intent.replyID, intent.recommended)

            is CommentsIntent.ExpandAction.ExpandAll -> loadReplies(intent.commentId)

            is CommentsIntent.ExpandAction.ExpandSelected -> viewModelScope.launch {
                mutableRepliesState.value = GetAllRepliesState(isLoading = true, commentID = intent.commentId)
                fetchBatchReplies(intent.commentId, intent.commentIds).onFailure { showErrorMessage(it) }
                mutableRepliesState.value = GetAllRepliesState(isLoading = false, commentID = intent.commentId)
            }

            is CommentsIntent.ExpandAction.CollapseAll -> collapseRepliesByParentId(intent.commentId)

            CommentsIntent.ExpandAction.NoAction -> Unit
        }
    }

    private fun loadUser() {
        val isRegisteredUser = commentsRepository.isRegisteredUser()
        mutableUserState.update { it.copy(isRegisteredUser = isRegisteredUser) }
        // Only a signed-in reader has a commenter profile to ask for.
        if (!isRegisteredUser) return
        viewModelScope.launch {
            commentsRepository.getCurrentUser().onSuccess { user ->
                mutableUserState.update { it.copy(isReporter = user.isReporter == true) }
            }
        }
    }

    /**
     * Loads the article's comments summary: whether it takes comments, the tabs with their counts,
     * and the tab the article opens on (unless the reader picked one already); then the reader's
     * flags and recommendations on that article.
     */
    private fun loadSummary() {
        val articleUrl = articleUrlState.value
        if (articleUrl.isEmpty()) return
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            commentsRepository.getCommentsSummary(articleUrl)
                .onSuccess { summary ->
                    mutableState.update { it.copy(isLoading = false, isCommentingOpen = summary.commentsOpen) }
                    mutableArticleUriState.value = summary.uri
                    mutableTabsState.update { it.withSummary(summary) }
                    flaggedRecommendedRepository.fetchFlaggedComments(articleUrl)
                    flaggedRecommendedRepository.fetchRecommendedCommentsIds(articleUrl)
                }
                .onFailure { error ->
                    mutableState.update { it.copy(isLoading = false) }
                    showErrorMessage(error)
                }
        }
    }

    private fun CommentsTabsState.withSummary(summary: CommentsSummary): CommentsTabsState {
        val tabs = listOf(
            CommentTab.NYTPicks(summary.totalTimesPicks),
            CommentTab.All(summary.totalCount),
            CommentTab.NYTReplies(summary.totalReporterReplies),
            CommentTab.ReaderPicks(summary.totalReadersPicks),
        )
        // Before any tabs were shown, the article's default view picks the tab; later the
        // reader's choice stays, with its count refreshed.
        val selectedName =
            if (commentsTabs.isEmpty()) summary.defaultView else selectedCommentTab.defaultTabName
        val selected = tabs.firstOrNull { it.defaultTabName == selectedName } ?: tabs[1]
        return copy(commentsTabs = tabs, selectedCommentTab = selected)
    }

    private fun loadReplies(commentID: Long) {
        viewModelScope.launch {
            mutableRepliesState.value = GetAllRepliesState(isLoading = true, commentID = commentID)
            getReplies(commentID, enableCommentsNode.value).onFailure { showErrorMessage(it) }
            mutableRepliesState.value = GetAllRepliesState(isLoading = false, commentID = commentID)
        }
    }

    private fun loadCommentThread(commentID: Long, withReplies: Boolean) {
        viewModelScope.launch {
            mutableCommentThreadState.update { it.copy(isLoading = true, commentThread = null) }
            commentsRepository.getCommentThread(commentID)
                .onSuccess { result ->
                    mutableCommentThreadState.update {
                        it.copy(isLoading = false, commentThread = result.commentThread)
                    }
                    if (withReplies) {
                        getReplies(result.commentID, enableCommentsNode.value).onFailure { showErrorMessage(it) }
                    }
                }
                .onFailure { error ->
                    mutableCommentThreadState.update { it.copy(isLoading = false) }
                    showErrorMessage(error)
                }
        }
    }

    /**
     * Holds the flag until the reader confirms it. In a reply thread the thread's own dialog shows;
     * otherwise the screen is asked to show one.
     */
    private fun askFlag(commentID: Long, flagOption: String, isReplyThread: Boolean) {
        pendingFlag = commentID to flagOption
        if (isReplyThread) {
            mutableCommentThreadState.update { it.copy(showFlagAlertDialog = true) }
        }
        viewModelScope.launch {
            mutableEffect.send(
                if (isReplyThread) CommentsViewEffect.ShowFlagDialogForThread else CommentsViewEffect.ShowFlagDialog
            )
        }
    }

    private fun confirmFlag(isReplyThread: Boolean) {
        val flag = pendingFlag
        pendingFlag = null
        if (isReplyThread) {
            mutableCommentThreadState.update { it.copy(showFlagAlertDialog = false) }
        }
        // A confirm with no flag waiting does nothing.
        if (flag == null) return
        viewModelScope.launch {
            flaggedRecommendedRepository.flagComment(flag.first, flag.second)
                .onSuccess { mutableEffect.send(CommentsViewEffect.ShowFlagSuccessSnackbar) }
                .onFailure { showErrorMessage(it) }
        }
    }

    private fun recommend(commentID: Long, recommended: Boolean) {
        viewModelScope.launch {
            flaggedRecommendedRepository.recommendComment(commentID, recommended)
                .onFailure { showErrorMessage(it) }
        }
    }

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
     * Each connectivity change updates isOffline; each loss of the network shows the offline
     * snackbar.
     */
    private suspend fun listenNetworkChanges() {
        networkStatus
            .observeConnectivity()
            .asFlow()
            .collect { isConnected ->
                mutableState.update { it.copy(isOffline = !isConnected) }
                if (!isConnected) {
                    mutableEffect.send(CommentsViewEffect.ShowOfflineSnackbar)
                }
            }
    }

    private fun showErrorMessage(throwable: Throwable) {
        val message = getMessage(throwable, application, networkStatus.isNetworkAvailable())
        mutableState.update { it.copy(errorMessage = message) }
        viewModelScope.launch {
            mutableEffect.send(CommentsViewEffect.ShowError(message))
        }
    }

    override fun onCleared() {
        // unregisterReceiver throws when the receiver is not registered; that is ignored so
        // super.onCleared still runs.
        runCatching {
            application.applicationContext.unregisterReceiver(networkStatus)
        }
        super.onCleared()
    }

    private data class CommentsRequest(
        val articleUrl: String,
        val tabName: String,
        val sortingOption: String,
        val enableCommentsNode: Boolean,
    )

    private companion object {
        /** The article URI, under the key the new-comment routes use. */
        const val EXTRA_ARTICLE_URI = "com.peltador.android.extra.ASSET_URI"
        const val NYT_PICKS = "NYT_PICKS"
        const val NYT_REPLIES = "NYT_REPLIES"
        const val READER_PICKS = "READER_PICKS"
    }
}
