/*
 * Renders the conversations feed screen by collecting the view model's UI state and paged feed,
 * then turning taps into view-model intents or navigation callbacks. A tablet layout puts the
 * header, vertical filters and disclaimer in a sidebar beside a width-capped list. A phone layout
 * uses a collapsing top bar and shows the filters as a sticky list header. Both layouts hand off
 * to FeedList, which shows the paged rows with a pagination footer, or a loading, error or empty
 * message chosen from the refresh load state. Being offline turns most actions into an offline
 * dialog, and one-off view-model effects drive snackbars, the flag dialog, eased scrolls and
 * paging retries.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.analytics.CommentPanelPathway
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.state.ConversationsFeedActionEffect
import com.peltador.android.comments.conversations.state.ConversationsFeedEffect
import com.peltador.android.comments.conversations.state.ConversationsFeedUIState
import com.peltador.android.comments.conversations.state.FeedFilterKey
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth
import com.peltador.android.tpl.button.StandardButton

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

import unnamed.ColorTokens
import com.peltador.android.comments.R.string as CommonStrings
import unnamed.LoadingIndicator
import unnamed.Spacing
import unnamed.TextStyles

/**
 * Passed to conversationsFeedList as the highlighted-comment argument, so this screen asks for no
 * highlighted comment.
 */
private const val NO_HIGHLIGHTED_COMMENT_ID = -1L
/**
 * Total length of the eased scroll run on a ScrollToIndex effect; the walk takes this long whether
 * it crosses two items or twenty.
 */
private const val PROMO_SCROLL_ANIMATION_DURATION_MS = 700
/**
 * Pause between setting expandedCommentId and starting the eased scroll for a ScrollToIndex
 * effect.
 */
private const val PROMO_SCROLL_START_DELAY_MS = 400L
/**
 * Fixed width of the tablet sidebar; the feed area takes the rest of the row.
 */
private val TabletSidebarWidth = 240.dp
/**
 * Cap on the tablet list width; the feed box centres the capped list horizontally with TopCenter
 * alignment.
 */
private val TabletFeedMaxWidth = 490.dp

/**
 * Entry point for the conversations feed screen.
 * Wires the feed UI with ViewModel state and pager actions.
 *
 * @param onBack Callback for back navigation.
 * @param onOpenCommentThread Opens the thread of a comment.
 * @param onCommentClick Opens the comments screen of an article.
 * @param onArticleClick Opens an article from feed cards.
 * @param onFeedbackClick Opens provided feedback URL.
 * @param onCommentSelected Called for a selected comment while online.
 * @param conversationFeedViewModel The conversations feed view model.
 * @param modifier Modifier applied to the root screen container.
 * @param isTablet Indicates tablet layout mode.
 */
@Composable
fun ConversationsFeed(
    onBack: () -> Unit,
    onOpenCommentThread: (Long, Int, ArticleData) -> Unit,
    onCommentClick: (ArticleData) -> Unit,
    onArticleClick: (ArticleData) -> Unit,
    onFeedbackClick: (String) -> Unit,
    onCommentAction: (Long, Long?, ArticleData) -> Unit,
    onCommentSelected: (ConversationsCommentUiData) -> Unit,
    conversationFeedViewModel: ConversationsFeedViewModel,
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    showBackButton: Boolean = true,
    windowInsets: WindowInsets = WindowInsets.systemBars,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
    onShareComment: ((ArticleData, ConversationsCommentUiData, Long?) -> Unit)? = null,
) {
    // Read through a delegate, so every lambda below reads the latest state value when it runs,
    // not the value from when it was built.
    val state by conversationFeedViewModel.uiState.collectAsStateWithLifecycle()
    // Paged rows shared by both layouts; FeedList reads its load states to choose between the
    // list, loading, error and empty views.
    val feed = conversationFeedViewModel.feedFlow.collectAsLazyPagingItems()
    val currentKey = state.currentKey
    // Null when the feed is empty or the first slot has not loaded yet; in both cases the survey
    // link stays hidden.
    val firstComment = feed.itemSnapshotList.getOrNull(0)?.comment
    val showSurveyLink = firstComment?.displayConfig?.showSurveyLink ?: false
    // Set by every offline-gated action below and cleared only when the offline dialog is
    // dismissed.
    var showOfflineDialog by remember { mutableStateOf(false) }

    // Sends FetchFeed for the new key; once the new key reaches FeedList, its key watcher jumps
    // the list back to the top.
    val onFilterSelected: (FeedFilterKey) -> Unit = { key ->
        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.FetchFeed(key))
    }
    // Offline, a footer tap opens the offline dialog and does not navigate; online, each footer
    // action maps to one navigation callback.
    val onFooterAction: (ConversationItemFooterActions) -> Unit = { action ->
        if (state.isOffline) {
            showOfflineDialog = true
        } else {
            when (action) {
                is ConversationItemFooterActions.OpenCommentScreen -> onCommentClick(action.articleData)
                is ConversationItemFooterActions.OpenCommentThread ->
                    onOpenCommentThread(action.commentId, action.depth, action.articleData)
            }
        }
    }
    // Online, it first sends the ArticleClicked intent and then navigates; a null url or uri is
    // sent as an empty string.
    val onArticleSelected: (Long, ArticleData) -> Unit = { commentId, data ->
        if (state.isOffline) {
            showOfflineDialog = true
        } else {
            conversationFeedViewModel.handleIntent(
                ConversationsViewModelIntent.ArticleClicked(
                    commentId,
                    data.url ?: "",
                    data.uri ?: "",
                ),
            )
            onArticleClick(data)
        }
    }
    // Not gated on connectivity, so the panel intent is sent even offline.
    val onOpenCommentsPanel: (Long, Long?, CommentPanelPathway) -> Unit = { commentId, parentId, pathway ->
        conversationFeedViewModel.handleIntent(
            ConversationsViewModelIntent.OpenCommentsPanelRequested(commentId, parentId, pathway),
        )
    }
    // Reports the expansion to the view model without an offline check.
    val onCommentExpanded: (Long, Long?) -> Unit = { commentId, parentId ->
        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.CommentExpanded(commentId, parentId))
    }
    // Impression report; like onArticleSelected, it sends empty strings in place of a null url or
    // uri.
    val onBlockImpressed: (Long, Long?, ArticleData) -> Unit = { commentId, parentId, data ->
        conversationFeedViewModel.handleIntent(
            ConversationsViewModelIntent.BlockImpressed(
                commentId,
                parentId,
                data.url ?: "",
                data.uri ?: "",
            ),
        )
    }
    // Records FeedbackClicked before handing the url to the caller.
    val onFeedbackSelected: (String) -> Unit = { url ->
        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.FeedbackClicked)
        onFeedbackClick(url)
    }
    // Used by the placeholder shown when no filter key exists; FeedList's own error view calls
    // feed.retry instead.
    val onRetry: () -> Unit = {
        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.Retry)
    }
    // Offline, the recommendation is not sent and the offline dialog opens.
    val onRecommend: (Long, Long?, Boolean) -> Unit = { commentId, parentId, recommended ->
        if (state.isOffline) {
            showOfflineDialog = true
        } else {
            conversationFeedViewModel.handleIntent(
                ConversationsViewModelIntent.RecommendComment(commentId, parentId, recommended),
            )
        }
    }
    // No offline check here; the ShowFlagDialog effect and the dialog's confirm button do that
    // check later.
    val onFlag: (Long, String) -> Unit = { commentId, reason ->
        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.FlagComment(commentId, reason))
    }
    // Offline, the selection is not forwarded and the offline dialog opens.
    val onCommentChosen: (ConversationsCommentUiData) -> Unit = { comment ->
        if (state.isOffline) {
            showOfflineDialog = true
        } else {
            onCommentSelected(comment)
        }
    }
    // The panel intent goes out first and ungated, then onFooterAction decides between navigating
    // and the offline dialog. Offline, the intent is still sent but no thread opens.
    val onOpenReplies: (ConversationsCommentUiData, Long?) -> Unit = { comment, parentId ->
        onOpenCommentsPanel(comment.id, parentId, CommentPanelPathway.Replies)
        onFooterAction(
            ConversationItemFooterActions.OpenCommentThread(comment.id, comment.depth, comment.articleData),
        )
    }

    // Arguments are positional, so their order must match the ConversationsFeedActions
    // constructor. With no onShareComment, sharing goes through onCommentAction with the comment
    // id and the thread id.
    val actions = ConversationsFeedActions(
        onArticleSelected,
        onFooterAction,
        onShareComment ?: { article, comment, threadId -> onCommentAction(comment.id, threadId, article) },
        onOpenCommentsPanel,
        onCommentExpanded,
        onBlockImpressed,
        onRecommend,
        onFlag,
        onCommentChosen,
        onOpenReplies,
    )

    // Kept across recompositions so queued snackbars are not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect.
    val offlineMessage = stringResource(CommonStrings.no_network_message)

    // Keyed on isOffline, so the effect restarts on each change. Going offline shows the snackbar,
    // and going back online cancels a showSnackbar call still suspended from the earlier run.
    LaunchedEffect(state.isOffline) {
        if (state.isOffline) {
            snackbarHostState.showSnackbar(offlineMessage)
        }
    }

    // A non-null value shows the flag confirmation dialog; confirm and dismiss both set it back to
    // null.
    var pendingFlag by remember { mutableStateOf<ConversationsFeedActionEffect.ShowFlagDialog?>(null) }
    // Resolved in composition for use inside the Unit-keyed effect below.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val genericErrorMessage = stringResource(CommonStrings.generic_error_message)

    // Keyed on Unit, so the effect collects once for the life of this composable. showSnackbar
    // suspends the collector until that snackbar ends, so later effects wait their turn.
    LaunchedEffect(Unit) {
        conversationFeedViewModel.actionEffect.collect { effect ->
            when (effect) {
                is ConversationsFeedActionEffect.ShowFlagDialog -> {
                    // Checked against connectivity when the effect arrives; offline, the flag
                    // request is dropped and the offline dialog opens instead.
                    if (state.isOffline) {
                        showOfflineDialog = true
                    } else {
                        pendingFlag = effect
                    }
                }

                is ConversationsFeedActionEffect.ShowFlagSuccessSnackbar -> {
                    // Shows the flag success message resolved above.
                    snackbarHostState.showSnackbar(flagSuccessMessage)
                }

                is ConversationsFeedActionEffect.ShowError -> {
                    // Every ShowError effect shows the same generic message.
                    snackbarHostState.showSnackbar(genericErrorMessage)
                }

                else -> Unit
            }
        }
    }

    // Stacks the chosen layout, the snackbar host and any dialogs in one full-size box.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Only the phone layout gets showSurveyLink; the tablet sidebar shows the disclaimer
        // instead.
        if (isTablet) {
            // Both layouts get the same modifier chain: full size, inset padding, then the theme
            // background.
            TabletConversationsFeed(
                onBack = onBack,
                state = state,
                feed = feed,
                key = currentKey,
                viewModel = conversationFeedViewModel,
                onFeedbackClick = onFeedbackSelected,
                onFilterSelected = onFilterSelected,
                actions = actions,
                onRetry = onRetry,
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(windowInsets)
                    .background(LocalCommentsTheme.current.backgroundColor),
                showBackButton = showBackButton,
                scrollToTopSignal = scrollToTopSignal,
            )
        } else {
            // Same inputs as the tablet branch, plus showSurveyLink for the top bar.
            PhoneConversationsFeed(
                onBack = onBack,
                state = state,
                feed = feed,
                key = currentKey,
                showSurveyLink = showSurveyLink,
                viewModel = conversationFeedViewModel,
                onFeedbackClick = onFeedbackSelected,
                onFilterSelected = onFilterSelected,
                actions = actions,
                onRetry = onRetry,
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(windowInsets)
                    .background(LocalCommentsTheme.current.backgroundColor),
                showBackButton = showBackButton,
                scrollToTopSignal = scrollToTopSignal,
            )
        }

        // Pinned to the bottom and padded by the same insets, so snackbars clear the system bars.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(windowInsets),
        )

        // Shared by every offline-gated action; it stays open until dismissed.
        if (showOfflineDialog) {
            ErrorAlertDialog(
                title = stringResource(CommonStrings.no_network_message),
                onDismiss = { showOfflineDialog = false },
            )
        }

        // The effect's own data is not passed on; confirming sends ConfirmFlagComment, which
        // carries no arguments.
        pendingFlag?.let {
            // Confirm checks connectivity again in case it dropped while the dialog was open, and
            // both branches close the dialog.
            FlagCommentAlertDialog(
                onDismiss = { pendingFlag = null },
                onConfirm = {
                    if (state.isOffline) {
                        showOfflineDialog = true
                    } else {
                        conversationFeedViewModel.handleIntent(ConversationsViewModelIntent.ConfirmFlagComment)
                    }
                    pendingFlag = null
                },
            )
        }
    }
}

/**
 * The conversations feed as the sheet and drawer layouts show it: the named callbacks of those
 * layouts over [ConversationsFeed]. [showScrollToTopFab] picks the tablet form, which keeps its
 * scroll-to-top button; [showComments] shows the back button of the feed's header; [dimens] are
 * the window insets the feed keeps clear of.
 */
@Composable
fun ConversationsFeed(
    onBack: () -> Unit,
    onSheetOpenCommentClicked: (Long, Int, ArticleData) -> Unit,
    onSheetCommentsHeaderClicked: (ArticleData) -> Unit,
    onOpenArticle: (ArticleData) -> Unit,
    onOpenFeedback: (String) -> Unit,
    onShareBottomSheetSharePressed: (ArticleData, ConversationsCommentUiData, Long?) -> Unit,
    onSheetReplyClicked: (ConversationsCommentUiData) -> Unit,
    viewModel: ConversationsFeedViewModel,
    modifier: Modifier = Modifier,
    showScrollToTopFab: Boolean = false,
    showComments: Boolean = true,
    dimens: WindowInsets = WindowInsets.systemBars,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
) {
    // showScrollToTopFab becomes isTablet and showComments becomes showBackButton. onShareComment
    // is always non-null here, so the onCommentAction fallback in the other overload never runs.
    ConversationsFeed(
        onBack = onBack,
        onOpenCommentThread = onSheetOpenCommentClicked,
        onCommentClick = onSheetCommentsHeaderClicked,
        onArticleClick = onOpenArticle,
        onFeedbackClick = onOpenFeedback,
        // Sharing goes to onShareComment with the whole comment, so the id form is not used.
        onCommentAction = { _, _, _ -> },
        onCommentSelected = onSheetReplyClicked,
        conversationFeedViewModel = viewModel,
        modifier = modifier,
        isTablet = showScrollToTopFab,
        showBackButton = showComments,
        windowInsets = dimens,
        scrollToTopSignal = scrollToTopSignal,
        onShareComment = onShareBottomSheetSharePressed,
    )
}

/**
 * Shown by FeedList when the refresh finished with no rows; the text is centred within the space
 * it is given.
 */
@Composable
private fun EmptyMessage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(com.peltador.android.comments.ui.R.string.comments_empty_title),
            modifier = Modifier
                .padding(horizontal = Spacing.contentPadding)
                .align(Alignment.Center),
            color = ColorTokens.current.text,
            textAlign = TextAlign.Center,
            style = TextStyles.Body16,
        )
    }
}

/**
 * Offline, it shows a title and message with no button. Otherwise it shows the generic error
 * title, a supporting line and a retry button wired to onRetry.
 */
@Composable
fun ErrorMessage(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    isOffline: Boolean = false,
) {
    Box(
        modifier = modifier,
    ) {
        // Sits at the top of the space with top padding instead of being centred vertically.
        Column(
            modifier = Modifier
                .padding(
                    start = Spacing.contentPadding,
                    top = Spacing.topPadding,
                    end = Spacing.contentPadding,
                )
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The flag passed in chooses between the two variants; the retry button appears only
            // when not offline.
            if (isOffline) {
                Text(
                    text = stringResource(R.string.conversations_offline_title),
                    color = ColorTokens.current.text,
                    textAlign = TextAlign.Center,
                    style = TextStyles.Heading,
                )
                Text(
                    text = stringResource(R.string.conversations_offline_message),
                    color = ColorTokens.current.secondaryText,
                    textAlign = TextAlign.Center,
                    style = TextStyles.Supporting,
                )
            } else {
                Text(
                    text = stringResource(R.string.conversations_generic_error_message),
                    color = ColorTokens.current.text,
                    textAlign = TextAlign.Center,
                    style = TextStyles.Heading,
                )
                Text(
                    text = stringResource(R.string.conversations_offline_message),
                    color = ColorTokens.current.secondaryText,
                    textAlign = TextAlign.Center,
                    style = TextStyles.Supporting,
                )
                // The icon has no content description because the button's text labels it.
                val retryIcon: @Composable () -> Unit = {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                }
                // Adds to the column's itemGap, so the button sits further below the text than the
                // text lines sit from each other.
                Spacer(modifier = Modifier.height(Spacing.sectionGap))
                // Sized to its content, with the refresh icon before the label.
                StandardButton(
                    onClick = onRetry,
                    icon = retryIcon,
                    buttonSize = ButtonSize.Standard,
                    buttonWidth = ButtonWidth.Content,
                    iconAtStart = true,
                ) {
                    Text(text = stringResource(R.string.conversations_retry))
                }
            }
        }
    }
}

/**
 * Lays out a fixed-width scrolling sidebar and a weighted feed area side by side. The list gets no
 * header and no top-bar state because the filters and title live in the sidebar.
 */
@Composable
private fun TabletConversationsFeed(
    onBack: () -> Unit,
    state: ConversationsFeedUIState,
    feed: LazyPagingItems<CommentUiRow<ConversationsCommentUiData>>,
    key: FeedFilterKey?,
    viewModel: ConversationsFeedViewModel,
    onFeedbackClick: (String) -> Unit,
    onFilterSelected: (FeedFilterKey) -> Unit,
    actions: ConversationsFeedActions,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
) {
    // The sidebar scrolls on its own, apart from the feed list.
    val sidebarScrollState = rememberScrollState()
    Row(
        modifier = modifier,
    ) {
        // SpaceBetween keeps the disclaimer at the bottom when the sidebar content is shorter than
        // the screen.
        Column(
            modifier = Modifier
                .width(TabletSidebarWidth)
                .fillMaxHeight()
                .verticalScroll(sidebarScrollState),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                ConversationsHeader(onBack, showBackButton)
                Spacer(modifier = Modifier.height(Spacing.contentPadding))
                // Filters appear only once a current key exists.
                key?.let {
                    ConversationsFilterVertical(
                        state.publishedFeeds,
                        it,
                        onFilterSelected,
                        Modifier.padding(start = Spacing.sidebarPadding),
                    )
                }
            }
            // Second child of the SpaceBetween column, so it sits at the bottom.
            ConversationsDisclaimer(
                onFeedbackClick,
                Modifier.padding(start = Spacing.sidebarPadding, bottom = Spacing.contentPadding),
            )
        }

        // weight(1f) gives this box all width left after the sidebar.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // A null key means no feed has been chosen yet, so the placeholder shows the loading
            // or error state from the UI state.
            if (key != null) {
                // Capped at TabletFeedMaxWidth and centred by the box's TopCenter alignment.
                FeedList(
                    feed = feed,
                    key = key,
                    state = state,
                    viewModel = viewModel,
                    actions = actions,
                    modifier = Modifier
                        .widthIn(max = TabletFeedMaxWidth)
                        .fillMaxSize(),
                    scrollToTopSignal = scrollToTopSignal,
                )
            } else {
                FeedScreenStatePlaceholder(
                    state = state,
                    onRetry = onRetry,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Phone layout: the top bar and a collapsing title sit above the list, and the filter row becomes
 * the list's sticky header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PhoneConversationsFeed(
    onBack: () -> Unit,
    state: ConversationsFeedUIState,
    feed: LazyPagingItems<CommentUiRow<ConversationsCommentUiData>>,
    key: FeedFilterKey?,
    showSurveyLink: Boolean,
    viewModel: ConversationsFeedViewModel,
    onFeedbackClick: (String) -> Unit,
    onFilterSelected: (FeedFilterKey) -> Unit,
    actions: ConversationsFeedActions,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
) {
    // exitUntilCollapsed folds the title away as the list scrolls up and brings it back only once
    // the list returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The nested-scroll connection routes list scrolling into the top bar; the transparent
    // container lets the caller's background show.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Column {
                // The survey link flag from the first loaded comment decides what this bar shows.
                ConversationsTopBar(
                    onBack,
                    showSurveyLink,
                    onFeedbackClick,
                    showBack = showBackButton,
                )
                // Driven by the shared scroll behaviour state, so it collapses as the list
                // scrolls.
                CollapsingConversationsTitle(scrollBehavior.state)
            }
        },
        containerColor = Color.Transparent,
    ) { innerPadding ->
        if (key != null) {
            // The top-bar state lets scrollToTop reset the collapse offset as well.
            FeedList(
                feed = feed,
                key = key,
                state = state,
                viewModel = viewModel,
                actions = actions,
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                topAppBarState = scrollBehavior.state,
                scrollToTopSignal = scrollToTopSignal,
                header = {
                    ConversationsFilter(state.publishedFeeds, key, onFilterSelected)
                },
            )
        } else {
            // Same placeholder as on tablet, padded below the top bar.
            FeedScreenStatePlaceholder(
                state = state,
                onRetry = onRetry,
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Shows the paged rows with an optional sticky header and a pagination footer, or a loading, error
 * or empty view. It also handles scroll-to-top requests, filter-change resets, eased scrolls from
 * view-model effects and paging retries.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
private fun FeedList(
    feed: LazyPagingItems<CommentUiRow<ConversationsCommentUiData>>,
    key: FeedFilterKey,
    state: ConversationsFeedUIState,
    viewModel: ConversationsFeedViewModel,
    actions: ConversationsFeedActions,
    modifier: Modifier = Modifier,
    topAppBarState: TopAppBarState? = null,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
    header: (@Composable () -> Unit)? = null,
) {
    // Shared by the list, the scroll-to-top helpers and the eased scroll.
    val listState = rememberLazyListState()
    // Lets scrollToTop be called from plain callbacks and effects that cannot suspend.
    val compositionScope = rememberCoroutineScope()
    // derivedStateOf recomposes readers only when the result flips, not on every scroll offset
    // change.
    val showScrollToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Keeps the Unit-keyed watcher below seeing the newest key without restarting it.
    val currentOption by rememberUpdatedState(key)

    // Sets the top-bar offset to 0 after the scroll finishes, so on phone the collapsed title
    // expands again.
    fun scrollToTop(animate: Boolean) {
        compositionScope.launch {
            if (animate) {
                listState.animateScrollToItem(0)
            } else {
                listState.scrollToItem(0)
            }
            topAppBarState?.heightOffset = 0f
        }
    }

    // Steps through the items one by one so the scroll follows the given easing.
    suspend fun animateScrollToItemEased(
        index: Int,
        durationMillis: Int = PROMO_SCROLL_ANIMATION_DURATION_MS,
        easing: Easing = FastOutSlowInEasing,
    ) {
        // Example: first visible item 3 and index 10 give target 12 and distance 9. The animatable
        // runs from 3.0 to 12.0 over 700 ms, and each time its whole part changes the list jumps
        // one item. A target below the start works the same way, walking backwards.
        val startIndex = listState.firstVisibleItemIndex
        val targetIndex = index + 2
        val distance = targetIndex - startIndex
        // Already at the target, so no animation runs.
        if (distance == 0) return
        val animatable = Animatable(startIndex.toFloat())
        // The collector runs beside animateTo; finally cancels it when the animation ends or is
        // cancelled, so it never outlives the scroll.
        var job: Job? = null
        try {
            job = compositionScope.launch {
                var currentIndex = startIndex
                // toInt truncates, so a jump happens only when the value crosses into a new whole
                // index.
                snapshotFlow { animatable.value }.collect { value ->
                    val nextIndex = value.toInt()
                    if (nextIndex != currentIndex) {
                        currentIndex = nextIndex
                        listState.scrollToItem(nextIndex)
                    }
                }
            }
            // Suspends until the value reaches the target or the calling coroutine is cancelled.
            animatable.animateTo(targetIndex.toFloat(), tween(durationMillis, easing = easing))
        } finally {
            job?.cancel()
        }
    }

    // Filter changes after the first composition reset the list to the top.
    LaunchedEffect(Unit) {
        // drop(1) skips the key present at first composition; snapshotFlow emits only changed
        // values, so each later new key causes one instant scroll.
        snapshotFlow { currentOption }
            .drop(1)
            .collect { scrollToTop(animate = false) }
    }

    // Any value from the signal triggers an animated scroll; a new flow instance restarts
    // collection.
    LaunchedEffect(scrollToTopSignal) {
        scrollToTopSignal.collect { scrollToTop(animate = true) }
    }

    // Drives both the list-or-message choice and which message is shown.
    val refreshState = feed.loadState.refresh
    // Rows show only when the refresh has finished with at least one item; during a refresh the
    // loading view replaces even rows already loaded.
    val hasItems = refreshState is LoadState.NotLoading && feed.itemCount > 0
    // Set from ScrollToIndex effects and passed to the row builder; null means none expanded.
    var expandedCommentId by remember { mutableStateOf<Long?>(null) }

    // The delay and eased scroll run inside collect, so a second ScrollToIndex waits until the
    // first scroll finishes.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            if (effect is ConversationsFeedEffect.ScrollToIndex) {
                expandedCommentId = effect.commentId
                delay(PROMO_SCROLL_START_DELAY_MS)
                animateScrollToItemEased(effect.index)
            }
        }
    }

    // Each signal retries the failed paging loads directly on the paged items.
    LaunchedEffect(viewModel) {
        viewModel.retryFeedSignal.collect {
            feed.retry()
        }
    }

    // When true, renders the list; otherwise renders the header with a state message.
    if (hasItems) {
        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {
            // Only the phone layout passes a header; the fixed key keeps the tab row's identity
            // across updates.
            if (header != null) {
                stickyHeader(key = "conversations-tabs") {
                    header()
                }
            }
            // No highlighted comment on this screen; the expanded id follows the last
            // ScrollToIndex effect.
            conversationsFeedList(
                feed,
                NO_HIGHLIGHTED_COMMENT_ID,
                "",
                expandedCommentId,
                actions = actions,
            )
            // The footer is always the last list item.
            item {
                // Read inside the item, so only the footer recomposes when the append state
                // changes.
                val appendState = feed.loadState.append
                // The first flag is true only while online with more pages left. The fourth is
                // true only while the append load and the view-model loading flag are both active.
                // The two callbacks scroll to top and request the next page.
                PaginationFooter(
                    !state.isOffline && !appendState.endOfPaginationReached,
                    showScrollToTop,
                    appendState is LoadState.Error,
                    appendState is LoadState.Loading && state.isLoading,
                    { scrollToTop(animate = true) },
                    { viewModel.handleIntent(ConversationsViewModelIntent.LoadMore) },
                    Modifier,
                )
            }
        }
    } else {
        // The header stays visible above loading, error and empty states, so the filters can still
        // be changed.
        Column(modifier = modifier) {
            header?.invoke()
            // weight(1f) gives each message the height left below the header.
            val contentModifier = Modifier
                .weight(1f)
                .fillMaxWidth()
            // Covers all three refresh states; NotLoading reaches this branch only with zero
            // items.
            when (refreshState) {
                is LoadState.Loading -> LoadingState(modifier = contentModifier)
                is LoadState.Error -> {
                    // Retries the paging load itself rather than sending the view model's Retry
                    // intent.
                    ErrorMessage(
                        onRetry = { feed.retry() },
                        modifier = contentModifier,
                        isOffline = state.isOffline,
                    )
                }
                is LoadState.NotLoading -> {
                    // The refresh finished without any rows.
                    EmptyMessage(modifier = contentModifier)
                }
            }
        }
    }
}

/**
 * Used when no filter key exists: while loading it shows the spinner, and any other case shows the
 * error message with the screen-level retry.
 */
@Composable
private fun FeedScreenStatePlaceholder(
    state: ConversationsFeedUIState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when {
        state.isLoading -> {
            LoadingState(modifier = modifier)
        }

        else -> {
            ErrorMessage(onRetry = onRetry, modifier = modifier, isOffline = state.isOffline)
        }
    }
}

@Composable
private fun LoadingState(modifier: Modifier = Modifier) {
    // Resolved in composition and set as the box's content description, so accessibility services
    // announce the loading state.
    val loadingDescription = stringResource(R.string.conversations_loading)
    Box(
        modifier = modifier.semantics { contentDescription = loadingDescription },
        contentAlignment = Alignment.Center,
    ) {
        // The spinner uses the theme's main text colour.
        LoadingIndicator(
            color = ColorTokens.current.text,
        )
    }
}
