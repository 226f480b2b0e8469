/*
 * Renders the article's comment list from a CommentsViewModel. It collects four state flows, maps
 * each paged comment into flat rows, and draws an optional tab row above a LazyColumn. Row actions
 * either become CommentsIntent calls on the view model or go to the caller's callbacks once
 * interactivity, open commenting and the reporter restriction are checked. Paging load states
 * decide what else shows: a retry row after a failed empty first load, a loading row while pages
 * append, and a centered indicator during an empty first load.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.flatMap
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.flattenComment
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.LoadRefreshItem
import com.peltador.android.comments.ui.view.baseCommentExpandableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.LoadingIndicator

/**
 * The article's comments: the view model's tabs over the selected tab's paged comments, each
 * comment flattened with its loaded replies.
 *
 * Replies and recommends need [interactivityEnabled]; while [isCommentReporterRestricted], the
 * reporters' own replies take no reply. Flags are offered only with [enableContentReportingFlow].
 * The row of [updatedCommentId] plays the selection highlight, and [bottomNavBarHeight] pixels stay
 * clear below the list. A first load that fails shows [onShowDeleteDialog] when offline, else
 * [onShowFailureDialog], and offers a retry (a refresh). Opening a comment's thread goes to
 * [onUrlClicked] with the article URL and the comment id as a thread route.
 */
@Composable
fun CommentsScreenContent(
    viewModel: CommentsViewModel,
    interactivityEnabled: Boolean,
    currentTab: CommentTab,
    onNewCommentSubmit: (String, Long) -> Unit,
    onLikeComment: (commentId: Long) -> Unit,
    onCommentActionBarShareClick: (CommentActionBarAction.Share) -> Unit,
    onUrlClicked: (String) -> Unit,
    onBackPress: () -> Unit,
    bottomNavBarHeight: Float,
    onShowDeleteDialog: () -> Unit,
    onShowFailureDialog: () -> Unit,
    modifier: Modifier = Modifier,
    enableContentReportingFlow: Boolean = true,
    isCommentReporterRestricted: Boolean = false,
    updatedCommentId: Long = -1L,
    isMyNytTermsAndConditionsUrlEnabled: Boolean = true,
) {
    // Each state is collected with the lifecycle, so collection pauses while the screen is below
    // STARTED.
    val tabsState by viewModel.tabsState.collectAsStateWithLifecycle()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val repliesState by viewModel.repliesState.collectAsStateWithLifecycle()
    val articleUrl by viewModel.articleUrlState.collectAsStateWithLifecycle()

    // Keyed on viewModel so the mapped flow is built once per view model; a new flow on each
    // recomposition would make collectAsLazyPagingItems restart collection.
    val rowsFlow: Flow<PagingData<CommentUiRow<out BaseCommentUiData>>> = remember(viewModel) {
        // flatMap lets one paged comment yield several rows: the comment mapped for article
        // display, followed by the rows flattenComment makes for its loaded replies.
        viewModel.comments.map { pagingData ->
            pagingData.flatMap { comment ->
                BaseCommentMapper.map(comment, DisplayConfigUiModel.ARTICLE_COMMENTS).flattenComment()
            }
        }
    }
    val rows = rowsFlow.collectAsLazyPagingItems()
    // Only the refresh state drives the error dialogs, the retry row and the centered indicator;
    // the append state drives only the bottom loading row.
    val refreshState = rows.loadState.refresh

    // Keyed on refreshState, so a dialog callback runs once each time refresh changes to an Error,
    // not on every recomposition; the offline flag is read from uiState at that moment.
    LaunchedEffect(refreshState) {
        if (refreshState is LoadState.Error) {
            if (uiState.isOffline) onShowDeleteDialog() else onShowFailureDialog()
        }
    }

    // With reporting off the list gets an empty option list; otherwise every FlagType entry, in
    // declaration order.
    val flagOptions = if (enableContentReportingFlow) {
        com.peltador.android.comments.mvi.comments.viewmodel.FlagType.entries.toImmutableList()
    } else {
        persistentListOf()
    }
    // bottomNavBarHeight is in pixels and the padding needs dp, so it is divided by the current
    // density: for example, 147 px at density 3 gives 49.dp.
    val bottomPadding = with(LocalDensity.current) { bottomNavBarHeight.toDp() }

    Column(modifier = modifier.fillMaxSize()) {
        // A single tab, or none, shows no tab row at all.
        if (tabsState.commentsTabs.size > 1) {
            // Tabs are matched by defaultTabName; if currentTab is not among them, indexOfFirst
            // gives -1, which coerceAtLeast turns into 0, so the first tab shows as selected.
            val selectedIndex = tabsState.commentsTabs
                .indexOfFirst { it.defaultTabName == currentTab.defaultTabName }
                .coerceAtLeast(0)
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                containerColor = LocalCommentsTheme.current.backgroundColor,
            ) {
                // A tap only sends CommentTabChanged; the selected tab moves only when the caller
                // passes a new currentTab.
                tabsState.commentsTabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { viewModel.intent(CommentsIntent.CommentTabChanged(tab)) },
                        text = { Text(stringResource(tab.tabName)) },
                    )
                }
            }
        }
        // The Box lets the loading indicator sit centered over the list instead of inside it.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomPadding),
            ) {
                // No row is pinned and search is off here; rows expand into threads only when the
                // current tab has showThread.
                baseCommentExpandableList(
                    baseComments = rows,
                    isPinned = false,
                    isCommentExpandable = currentTab.showThread,
                    isSearchFeatureEnable = false,
                    searchQuery = "",
                    repliesState = repliesState,
                    flagOptions = flagOptions,
                    onBodyAction = { action -> viewModel.intent(action) },
                    onAction = { action ->
                        when (action) {
                            is CommentActionBarAction.Share -> onCommentActionBarShareClick(action)
                            is CommentActionBarAction.Recommend -> if (interactivityEnabled) {
                                // With interactivity off, a recommend tap is dropped entirely;
                                // otherwise the view model records it and the caller is told of
                                // the like.
                                viewModel.intent(CommentsIntent.RecommendComment(action.commentId, action.recommended))
                                onLikeComment(action.commentId)
                            }
                            is CommentActionBarAction.Reply -> {
                                // The replied comment is looked up among the rows loaded so far by
                                // parentId; if it is not loaded, replied is null and the reporter
                                // restriction does not apply.
                                val replied = rows.itemSnapshotList.items
                                    .firstOrNull { it.comment.id == action.parentId }?.comment
                                val restricted = isCommentReporterRestricted && replied?.isReporterReply == true
                                // A reply goes through only when interactivity is on, commenting
                                // is open and the restriction does not block it; any other tap
                                // does nothing.
                                if (interactivityEnabled && uiState.isCommentingOpen && !restricted) {
                                    onNewCommentSubmit(action.name, action.parentId)
                                }
                            }
                            is CommentActionBarAction.Flag ->
                                viewModel.intent(CommentsIntent.FlagComment(action.commentId, action.flagOption))
                            is CommentActionBarAction.OpenCommentThread -> onUrlClicked(
                                com.peltador.android.comments.navigation.ViewCommentsScreen.ViewCommentThread
                                    .asDestination(articleUrl, action.commentId, viewModel.enableCommentsNode.value),
                            )
                            is CommentActionBarAction.OpenCommentThreadReplies ->
                                viewModel.intent(CommentsIntent.GetAllReplies(action.commentId))
                            is CommentActionBarAction.LoadMoreReplies ->
                                viewModel.intent(CommentsIntent.GetAllReplies(action.commentId))
                        }
                    },
                    highlightedCommentId = updatedCommentId,
                )
                // The retry row appears only when the first load failed and no rows exist; tapping
                // it sends Refresh to the view model.
                if (refreshState is LoadState.Error && rows.itemCount == 0) {
                    item {
                        LoadRefreshItem(isLoading = false) { viewModel.intent(CommentsIntent.Refresh) }
                    }
                }
                // While the next page appends, a loading row sits at the end of the list; tapping
                // it does nothing.
                if (rows.loadState.append is LoadState.Loading) {
                    item { LoadRefreshItem(isLoading = true) {} }
                }
            }
            // The indicator covers only an empty first load; a refresh over existing rows leaves
            // them shown without it.
            if (refreshState is LoadState.Loading && rows.itemCount == 0) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalCommentsTheme.current.loadingIndicatorColor,
                )
            }
        }
    }
}
