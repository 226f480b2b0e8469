/*
 * Turns paged thread edges into flat comment rows for the selected feed tab, and handles the
 * feed's user intents. fetchPublishedFeeds picks a FeedFilterKey and puts it into currentKey.
 * feedFlow reacts to that key, builds or reuses a cached paged flow per feed path, and overlays
 * the current flag and recommend state on every row. While rows are flattened, each edge's flagged
 * and recommended comments are reported to flaggedRecommendedRepository, and a deep-link target
 * can trigger one ScrollToIndex effect. uiState carries tabs, loading, error and offline flags,
 * while effect, actionEffect and retryFeedSignal carry one-shot events to the screen.
 */
package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.map
import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics
import com.peltador.android.comments.conversations.mapper.ConversationsCommentMapper
import com.peltador.android.comments.conversations.state.ConversationsFeedActionEffect
import com.peltador.android.comments.conversations.state.ConversationsFeedEffect
import com.peltador.android.comments.conversations.state.ConversationsFeedUIState
import com.peltador.android.comments.conversations.state.FeedFilterKey
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.ArticleClicked
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.BlockImpressed
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.CommentExpanded
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.ConfirmFlagComment
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.FeedbackClicked
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.FetchFeed
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.FlagComment
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.LoadMore
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.OpenCommentsPanelRequested
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.RecommendComment
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.Retry
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent.SelectArticleComments
import com.peltador.android.comments.data.remote.conversations.ThreadFeedEdge
import com.peltador.android.comments.data.repository.ConversationsFeedRepository
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import com.peltador.android.comments.mvi.mapper.DisplayConfigMapper
import com.peltador.android.comments.mvi.model.flattenComment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.collect
import com.peltador.android.utils.NetworkStatus

/**
 * Walks the comment tree depth-first with an explicit stack instead of recursion, so a deep reply
 * chain uses no call stack, and a comment can land in both lists. Children are pushed in order and
 * popped last-first, so for a root with replies [a, b] the visit order is root, then b and b's
 * replies, then a.
 */
internal fun collectFlaggedRecommended(root: Comment): Pair<List<Comment>, List<Comment>> {
    val flagged = mutableListOf<Comment>()
    val recommended = mutableListOf<Comment>()
    val stack = ArrayDeque<Comment>().apply { addLast(root) }
    while (stack.isNotEmpty()) {
        val node = stack.removeLast()
        if (node.isCommentFlagged) flagged.add(node)
        if (node.isRecommended) recommended.add(node)
        node.replies.forEach(stack::addLast)
    }
    return flagged to recommended
}

/**
 * Overlays the latest flag and recommend state onto a comment row, and rows of any other type pass
 * through unchanged.
 */
internal fun applyFlagRecommend(
    node: CommentUiRow<ConversationsCommentUiData>,
    flaggedIds: Set<Long>,
    recommendedById: Map<Long, RecommendedComment>,
): CommentUiRow<ConversationsCommentUiData> {
    val target = node as? CommentWithRepliesControlRow<ConversationsCommentUiData>
        ?: return node
    val comment = target.comment
    val fresh = recommendedById[comment.id]
    // Flagged state comes only from membership in flaggedIds, so a row whose id is absent there is
    // shown unflagged, whatever it held before.
    val isFlagged = comment.id in flaggedIds
    // With no entry in recommendedById, the row keeps its own recommended state.
    val isRecommended = fresh?.isRecommended ?: comment.isRecommended
    // A fresh count that is null or negative keeps the current one, as does the 0 of an id-only
    // entry that is still recommended: fresh 0 and current 12 gives 12 then, and 0 once the
    // recommendation is removed.
    val recommendations = fresh?.takeIf { it.recommendations > 0 || it.recommendations == 0 && !it.isRecommended }
        ?.recommendations ?: comment.recommendations
    return target.copy(
        comment = comment.copy(
            isRecommended = isRecommended,
            recommendations = recommendations,
            isFlagged = isFlagged,
        ),
    )
}

/**
 * Besides the base class's arguments, takes the feed and published-tab source, connectivity events
 * and analytics, and defaultDispatcher runs the per-feed paging transforms.
 */
class ConversationsFeedViewModel(
    private val feedRepository: ConversationsFeedRepository,
    private val networkStatus: NetworkStatus,
    private val analytics: ConversationsAnalytics,
    flagRecommendedRepository: FlaggedRecommendedRepository,
    savedStateHandle: SavedStateHandle,
    repliesRepository: RepliesRepository,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CommonCommentsViewModel(savedStateHandle, repliesRepository, flagRecommendedRepository) {
    /**
     * Holds the comment id and flag option between FlagComment, which shows the confirm dialog,
     * and ConfirmFlagComment. A second FlagComment before confirming replaces the first.
     */
    private var pendingFlag: Pair<Long, String>? = null

    /**
     * Shares viewModelScope's context, Job included, so the per-feed cached flows stop when the
     * view model is cleared, while their mapping work runs on defaultDispatcher.
     */
    private val pagingTransformScope = CoroutineScope(viewModelScope.coroutineContext + defaultDispatcher)

    private val _uiState = MutableStateFlow(ConversationsFeedUIState())
    val uiState: StateFlow<ConversationsFeedUIState> = _uiState

    /**
     * BUFFERED lets senders continue without waiting for the screen to collect, and receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _effect = Channel<ConversationsFeedEffect>(BUFFERED)
    val effect: Flow<ConversationsFeedEffect> = _effect.receiveAsFlow()

    private val _actionEffect = Channel<ConversationsFeedActionEffect>(BUFFERED)
    val actionEffect: Flow<ConversationsFeedActionEffect> = _actionEffect.receiveAsFlow()

    /**
     * CONFLATED keeps at most one pending retry, so several reconnects before the screen collects
     * still produce a single signal.
     */
    private val _retryFeedSignal = Channel<Unit>(CONFLATED)
    val retryFeedSignal: Flow<Unit> = _retryFeedSignal.receiveAsFlow()

    /**
     * Null until fetchPublishedFeeds or FetchFeed picks a tab, and feedFlow ignores null.
     * StateFlow skips a key equal to the current one, so re-selecting the same tab does not
     * restart the feed.
     */
    private val currentKey = MutableStateFlow<FeedFilterKey?>(null)

    /**
     * Maps a feed path to its cachedIn flow, so returning to a tab reuses its loaded pages instead
     * of calling fetchFeed again. Entries are removed only all at once, when no tab is left to
     * select.
     */
    private val feedFlowCache = LinkedHashMap<String, Flow<PagingData<CommentUiRow<ConversationsCommentUiData>>>>()

    // -1 means no target
    private val targetScrollCommentId: Long? = (savedStateHandle.get<Long>(EXTRA_COMMENT_ID))
        ?.takeIf { it != -1L }

    /**
     * Sent as the commentId of the ScrollToIndex effect, which gets 0 when this is absent or -1.
     */
    private val targetRootCommentId: Long? = (savedStateHandle.get<Long>(EXTRA_ROOT_COMMENT_ID))
        ?.takeIf { it != -1L }

    // Reset on every tab switch so the scroll target can be handled again
    private val scrollTargetHandled = AtomicBoolean(false)

    /**
     * SavedStateHandle keys read here: the tab path to open first, the comment to scroll to, and
     * that comment's root.
     */
    companion object {
        const val EXTRA_FEED_KEY = "extra_feed_key"
        const val EXTRA_COMMENT_ID = "extra_comment_id"
        const val EXTRA_ROOT_COMMENT_ID = "extra_root_comment_id"
    }

    /**
     * On a tab switch, flatMapLatest cancels collection of the previous tab's flow but leaves its
     * cached copy in feedFlowCache. The combine re-applies flag and recommend state to every row
     * each time either state stream emits, with no refetch. Recommended comments are keyed by
     * commentID, so the last entry wins on duplicates.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val feedFlow = currentKey
        .filterNotNull()
        // Reset scrollTargetHandled on every tab switch so the deep-link scroll
        // works again when the user switches tabs and comes back.
        // The cachedIn() result is cached by feed path so the same Flow instance
        // is returned for the same key.
        .flatMapLatest { key ->
            scrollTargetHandled.set(false)
            // fetchFeed runs only on the first visit to a path while the cache still holds it.
            feedFlowCache.getOrPut(key.path) {
                feedRepository
                    .fetchFeed(key.path)
                    .flatten(feedPath = key.path)
                    .cachedIn(pagingTransformScope)
            }
        }
        // Cache before combining so pagination state and mapped items are kept.
        .cachedIn(viewModelScope)
        .combine(
            flaggedCommentIds.combine(recommendedComments) { flagged, rec ->
                flagged to rec.associateBy { it.commentID }
            },
        ) { data, (flaggedIds, recommendedMap) ->
            data.map { applyFlagRecommend(it, flaggedIds, recommendedMap) }
        }

    /**
     * seedNetworkState sets isOffline from the current connection before any connection event can
     * arrive. fetchPublishedFeeds comes last and selects the first tab once the tab list loads.
     */
    init {
        analytics.reset()
        subscribeOnPageLoading()
        seedNetworkState()
        subscribeOnNetworkStateChange()
        fetchPublishedFeeds()
    }

    /**
     * Maps each page of thread edges to comment rows, each edge becoming the flattened rows of its
     * thread, with footers decided by conversationsFeedFooterGate. feedPath ties a scroll target
     * to the tab that produced these rows.
     */
    private fun Flow<PagingData<ThreadFeedEdge>>.flatten(feedPath: String): Flow<PagingData<CommentUiRow<ConversationsCommentUiData>>> {
        return this
            .map { pagingData ->
                var offset = 0
                // offset counts the rows already produced for this PagingData as edges are mapped
                // in order, so offset + idx is the target's position. With edges of 4 and 3 rows,
                // a target at idx 2 of the third edge gives index 9.
                pagingData.flatMap { edge ->
                    val data = ConversationsCommentMapper.map(
                        data = edge,
                        displayConfig = DisplayConfigMapper.map(edge.displayConfig),
                    )
                    val rows = data.flattenComment(
                        footerGenerator = ::conversationsFeedFooterGate,
                    )

                    // Every mapped edge reports the flagged and recommended comments of its whole
                    // tree to the repository.
                    val (flagged, recommended) = collectFlaggedRecommended(edge.comments)
                    flaggedRecommendedRepository.addFlaggedComments(flagged)
                    flaggedRecommendedRepository.addRecommendedComments(recommended)

                    // Only fire the scroll event if it belongs to the feed currently on screen.
                    val targetId = targetScrollCommentId
                    // The get is a cheap early exit, and the compareAndSet below ensures only one
                    // edge fires the scroll even if two pass this check.
                    if (targetId != null && !scrollTargetHandled.get()) {
                        val idx = rows.indexOfFirst { row ->
                            (row as? CommentWithRepliesControlRow<*>)?.comment?.id == targetId
                        }
                        // A match on a tab that is not on screen leaves scrollTargetHandled false,
                        // so the scroll can still fire once that tab's rows are mapped.
                        if (idx >= 0 && currentKey.value?.path == feedPath) {
                            if (scrollTargetHandled.compareAndSet(false, true)) {
                                val scrollIndex = offset + idx
                                // Launched separately so the paging transform does not wait on the
                                // effect channel.
                                viewModelScope.launch {
                                    _effect.send(
                                        ConversationsFeedEffect.ScrollToIndex(
                                            index = scrollIndex,
                                            commentId = targetRootCommentId ?: 0L,
                                        ),
                                    )
                                }
                            }
                        }
                    }

                    // Added whether or not the target was found, so later edges keep correct
                    // positions.
                    offset += rows.size
                    rows
                }
            }
    }

    /**
     * Sets isLoading, loads the published tabs and picks one: the current tab if its path is still
     * listed, else the path saved under EXTRA_FEED_KEY, else the first tab. With current tab news
     * and a new list [sport, news], news stays. If news were gone and the saved path were sport,
     * sport is chosen. Failure only sets isError and keeps the previous tabs and key.
     */
    private fun fetchPublishedFeeds() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            feedRepository.fetchPublishedFeeds()
                .onSuccess { feeds ->
                    // Map every published feed to a filter key.
                    val allValidFeeds = feeds.map {
                        FeedFilterKey(
                            displayName = it.displayName,
                            path = it.pathName,
                            rank = it.rank,
                        )
                    }

                    _uiState.update { current ->
                        val targetPath = savedStateHandle.get<String>(EXTRA_FEED_KEY)

                        // Keep the currently active tab if it still exists in the newly fetched list
                        val stillActive = current.currentKey?.takeIf { old ->
                            allValidFeeds.any { it.path == old.path }
                        }

                        // If no active tab, fallback to the requested targetPath, then to the first available
                        val fallback = allValidFeeds.firstOrNull { it.path == targetPath }
                            ?: allValidFeeds.firstOrNull()

                        current.copy(
                            publishedFeeds = allValidFeeds.toImmutableList(),
                            currentKey = stillActive ?: fallback,
                            isLoading = false,
                            isError = false,
                        )
                    }

                    // Sync the selected key with the UI state; clear the cache when there is no key
                    if (_uiState.value.currentKey != null) {
                        // Putting the key into currentKey starts feedFlow for that tab.
                        currentKey.value = _uiState.value.currentKey
                    } else {
                        currentKey.value = null
                        // An empty tab list leaves no key, so all cached feed flows are dropped.
                        feedFlowCache.clear()
                    }
                }
                .onFailure {
                    _uiState.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    /**
     * Switching to a different path sends a tab switch event and resets analytics. The first
     * selection, or reselecting the same path, sends neither. previousKey is read when the
     * coroutine runs, and uiState is updated before currentKey.
     */
    private fun loadData(key: FeedFilterKey) {
        viewModelScope.launch {
            val previousKey = currentKey.value
            if (previousKey != null && previousKey.path != key.path) {
                analytics.sendTabSwitchEvent(
                    fromTab = previousKey.path,
                    toTab = key.path,
                )
                analytics.reset()
            }
            _uiState.update { it.copy(currentKey = key) }
            currentKey.value = key
        }
    }

    /**
     * Null before any tab is chosen. Tab-keyed analytics events are skipped then, though
     * registerRootBlock still runs.
     */
    private fun currentTabPath(): String? = currentKey.value?.path

    /**
     * Registers the comment for analytics, logs the recommend on the current tab, then asks the
     * repository to set the recommended state to intent.recommended. Only a failure is reported
     * back, as a ShowError effect.
     */
    private fun recommendComment(intent: RecommendComment) {
        analytics.registerRootBlock(
            commentId = intent.commentId,
            storyUrl = null,
            storyUri = null,
        )
        currentTabPath()?.let { path ->
            analytics.sendRecommendCommentEvent(
                tab = path,
                commentId = intent.commentId,
                threadId = intent.threadId,
            )
        }
        viewModelScope.launch {
            flaggedRecommendedRepository.recommendComment(intent.commentId, intent.recommended)
                .onFailure { _actionEffect.send(ConversationsFeedActionEffect.ShowError()) }
        }
    }

    /**
     * Only stores the pending flag and asks the screen to confirm. Nothing reaches the repository
     * until ConfirmFlagComment.
     */
    private fun requestFlagComment(intent: FlagComment) {
        pendingFlag = intent.commentId to intent.flagOption
        viewModelScope.launch {
            _actionEffect.send(
                ConversationsFeedActionEffect.ShowFlagDialog(
                    commentId = intent.commentId,
                    flagOption = intent.flagOption,
                ),
            )
        }
    }

    /**
     * Does nothing without a pending flag. The id and option are captured before pendingFlag is
     * cleared below, so the launched call still has them, while a repeated confirm finds nothing
     * to send.
     */
    private fun confirmFlagComment() {
        pendingFlag?.let { (commentId, flagOption) ->
            viewModelScope.launch {
                flaggedRecommendedRepository.flagComment(commentId, flagOption)
                    .onSuccess {
                        _actionEffect.send(ConversationsFeedActionEffect.ShowFlagSuccessSnackbar)
                    }
                    .onFailure {
                        _actionEffect.send(ConversationsFeedActionEffect.ShowError())
                    }
            }
        }
        pendingFlag = null
    }

    private fun seedNetworkState() {
        _uiState.update { it.copy(isOffline = !networkStatus.isConnected()) }
    }

    /**
     * Each stream is collected in its own coroutine because collect suspends while its stream is
     * active, so one coroutine could not follow both. A connect clears the offline flag, refetches
     * the tab list if none has loaded, and posts a retry signal for the screen.
     */
    private fun subscribeOnNetworkStateChange() {
        viewModelScope.launch {
            networkStatus.connectedEvents().collect {
                _uiState.update { it.copy(isOffline = false) }
                if (_uiState.value.publishedFeeds.isEmpty()) {
                    fetchPublishedFeeds()
                }
                _retryFeedSignal.send(Unit)
            }
        }
        viewModelScope.launch {
            networkStatus.disconnectedEvents().collect {
                _uiState.update { it.copy(isOffline = true) }
            }
        }
    }

    /**
     * Mirrors the repository's page loading flag into isLoading. fetchPublishedFeeds sets the same
     * field, so whichever update runs last wins.
     */
    private fun subscribeOnPageLoading() {
        viewModelScope.launch {
            feedRepository.isPageLoading.collect { isLoading ->
                _uiState.update { it.copy(isLoading = isLoading) }
            }
        }
    }
    /**
     * Routes each intent. Analytics intents register the root block before sending their tab-keyed
     * event.
     */
    fun handleIntent(intent: ConversationsViewModelIntent) {
        when (intent) {
            is FetchFeed -> loadData(intent.key)
            is LoadMore -> feedRepository.triggerUpdate()
            is Retry -> {
                // With no tab list loaded yet, Retry fetches the list again instead of retrying
                // paging.
                if (_uiState.value.publishedFeeds.isEmpty()) {
                    fetchPublishedFeeds()
                } else {
                    feedRepository.retry()
                }
            }
            is ArticleClicked -> {
                analytics.registerRootBlock(intent.commentId, intent.storyUrl, intent.storyUri)
                currentTabPath()?.let { analytics.sendClickIntoArticleEvent(it, intent.commentId) }
            }
            is OpenCommentsPanelRequested -> {
                analytics.registerRootBlock(intent.commentId, null, null)
                currentTabPath()?.let {
                    analytics.sendOpenCommentsPanelEvent(it, intent.commentId, intent.threadId, intent.pathway)
                }
            }
            is CommentExpanded -> {
                analytics.registerRootBlock(intent.commentId, null, null)
                currentTabPath()?.let {
                    analytics.sendExpandCommentEvent(it, intent.commentId, intent.threadId)
                }
            }
            is FeedbackClicked -> analytics.sendFeedbackClickEvent()
            is BlockImpressed -> {
                analytics.registerRootBlock(intent.commentId, intent.storyUrl, intent.storyUri)
                currentTabPath()?.let {
                    analytics.sendBlockImpressionEvent(it, intent.commentId, intent.threadId)
                }
            }

            is SelectArticleComments -> {
                // Only stores the chosen article in uiState.
                _uiState.update { it.copy(selectedArticleData = intent.articleData) }
            }

            is RecommendComment -> recommendComment(intent)
            is FlagComment -> requestFlagComment(intent)
            is ConfirmFlagComment -> confirmFlagComment()
        }
    }
}
