/*
 * Shows a feed of reader comments and, when one is tapped, opens a comments panel for the chosen
 * article. The panel is a bottom sheet on windows narrower than 600 and a drawer on wider ones.
 * The first overload applies the theme, gets the view model, collects its UI state and builds
 * navigation and share callbacks, then hands all of these to the phone or tablet layout. Each
 * layout keeps four panel values that its click handlers set before opening the panel, and it
 * resets them, along with the view model's selected article, once the panel has fully closed. The
 * other two overloads adapt tab and standalone-screen callers to the first.
 */
package com.peltador.android.comments.conversations

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.comments.view.CommentsBottomSheetScaffold
import com.peltador.android.comments.comments.view.CommentsDrawerScaffold
import com.peltador.android.comments.comments.view.CommentsStartDestination
import com.peltador.android.comments.comments.view.SingleArticleActivityNavigatorProvider
import com.peltador.android.comments.comments.view.rememberCommentsDrawerState
import com.peltador.android.comments.comments.view.rememberSheetState
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.model.isOpinion
import com.peltador.android.comments.conversations.ui.ConversationsFeed
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.CommentLinks
import androidx.compose.foundation.layout.WindowInsets
import unnamed.LocalAppCompatActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import unnamed.NytScaffold
import unnamed.currentAdaptiveInfo
import androidx.compose.foundation.layout.systemBars
import dagger.hilt.android.EntryPointAccessors

/**
 * Main composable for the Conversations Feed.
 * Picks the phone or the tablet layout from the window width.
 */
@Composable
fun ConversationsFeedContent(
    darkTheme: Boolean,
    modifier: Modifier = Modifier,
    showComments: Boolean = true,
    onBack: () -> Unit = {},
    dimens: WindowInsets = WindowInsets.systemBars,
    skipPartiallyExpanded: Boolean = false,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
) {
    // Everything below, including the width check, runs inside the comments theme for the given
    // darkTheme flag.
    NytCommentsTheme(darkTheme) {
        // A window at least 600 wide gets the tablet layout
        val isTablet = currentAdaptiveInfo().windowSizeClass.isWidthAtLeast(600)

        // Hilt-provided view model
        val viewModel: ConversationsFeedViewModel = hiltViewModel()
        // The collection is lifecycle-aware, so it pauses while the screen is not started. Only
        // selectedArticleData is read here; the layouts derive the close URL, the start
        // destination's uri and the headline from it.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The callbacks are remembered, so both layouts get the same object until context,
        // activity, navigator or onBack changes.
        val callbacks = rememberConversationsFeedCallbacks(onBack = onBack)

        Box(modifier = modifier.fillMaxWidth()) {
            // The two branches are different composables. When the width crosses 600, for example
            // on rotation or resize, the other layout's remembered panel state starts fresh. The
            // view model's selected article is kept.
            when {
                !isTablet -> PhoneLayout(
                    callbacks = callbacks,
                    darkTheme = darkTheme,
                    viewModel = viewModel,
                    selectedArticleCommentsData = state.selectedArticleData,
                    showComments = showComments,
                    dimens = dimens,
                    skipPartiallyExpanded = skipPartiallyExpanded,
                    scrollToTopSignal = scrollToTopSignal,
                )
                else -> TabletLayout(
                    callbacks = callbacks,
                    darkTheme = darkTheme,
                    viewModel = viewModel,
                    selectedArticleCommentsData = state.selectedArticleData,
                    showComments = showComments,
                    dimens = dimens,
                    scrollToTopSignal = scrollToTopSignal,
                )
            }
        }
    }
}

/**
 * Phone layout: the comment panel is a bottom sheet. It also receives skipPartiallyExpanded, which
 * the tablet layout does not take.
 */
@Composable
private fun PhoneLayout(
    callbacks: FeedCallbacks,
    darkTheme: Boolean,
    viewModel: ConversationsFeedViewModel,
    selectedArticleCommentsData: ArticleData?,
    showComments: Boolean,
    dimens: WindowInsets,
    skipPartiallyExpanded: Boolean,
    scrollToTopSignal: Flow<Int>,
) {
    // These four values feed the start destination and the scaffold. Every handler below
    // overwrites all four, so no value from a previous panel carries over.
    var selectedCommentId by remember { mutableStateOf<Long?>(null) }
    var shouldForceAllTab by remember { mutableStateOf(false) }
    // This starts at -1L, the value that every reset and handler in this file writes.
    var highlightedCommentId by remember { mutableStateOf(-1L) }
    var replyTarget by remember { mutableStateOf<ReplyTarget?>(null) }

    // The wrapper exposes the underlying sheet state for reading and suspend hide/expand calls for
    // moving it.
    val sheetState = rememberSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val scope = rememberCoroutineScope()

    // Intercept back when the sheet is open
    BackHandler(enabled = sheetState.sheetState.isVisible) {
        // Back is only intercepted while the sheet is visible; otherwise it goes to the next
        // handler. hide suspends, so it runs in the composition's scope.
        scope.launch { sheetState.hide() }
    }

    // Listen to final sheet state — reset panel when sheet fully closes
    LaunchedEffect(sheetState.sheetState.currentValue) {
        // This reruns whenever the settled value changes, and once at first composition. Checking
        // targetValue as well skips the reset when the sheet, though still hidden, is already
        // animating toward a visible value after an expand call.
        if (sheetState.sheetState.currentValue == SheetValue.Hidden && sheetState.sheetState.targetValue == SheetValue.Hidden) {
            // With the view model's article cleared, selectedArticleData becomes null on the next
            // composition. The close URL and start destination uri then become null, and the
            // headline becomes "".
            viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(articleData = null))
            selectedCommentId = null
            shouldForceAllTab = false
            highlightedCommentId = -1L
            replyTarget = null
        }
    }

    // Hide the sheet when the lifecycle owner pauses
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the sheet, so the observer is re-registered when either changes.
    // onDispose removes it so the old lifecycle no longer calls into this scope.
    DisposableEffect(lifecycleOwner, sheetState) {
        val lifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && sheetState.sheetState.currentValue != SheetValue.Hidden) {
                // On pause the sheet is only hidden here. Once it settles at Hidden, the effect
                // above clears the panel state, so coming back shows the feed without a panel.
                scope.launch { sheetState.hide() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }

    // Hide the sheet whenever a scroll-to-top signal arrives
    LaunchedEffect(scrollToTopSignal, sheetState) {
        // The emitted Int is ignored; only its arrival matters. A new flow instance restarts
        // collection. The default emptyFlow completes at once, so nothing is ever hidden by it.
        scrollToTopSignal.collect {
            sheetState.hide()
        }
    }

    // Determine navigator destination for reply
    val effectiveCloseUrl = selectedArticleCommentsData?.url
    // The reply target's uri takes precedence over the article's uri and supplies the last two
    // arguments. Example: tapping comment 7 with no reply target gives from(7, article uri, null,
    // null).
    val startDestination = CommentsStartDestination.from(
        selectedCommentId,
        replyTarget?.uri ?: selectedArticleCommentsData?.uri,
        replyTarget?.parentId,
        replyTarget?.replyName,
    )

    // The three click handlers are declared inside the content slot. Each one tells the view model
    // which article is selected, sets the four panel values, then expands the sheet. onBackClicked
    // reads selectedArticleCommentsData from the current composition, so the article still opens
    // even though hiding later clears the selection.
    CommentsBottomSheetScaffold(
        sheetState = sheetState,
        closeSheetPathOrUrl = effectiveCloseUrl,
        openCommentStartDestination = startDestination,
        isDarkTheme = darkTheme,
        openCommentUrlIfUri = false,
        onBackClicked = {
            scope.launch { sheetState.hide() }
            selectedArticleCommentsData?.let { callbacks.onOpenArticle(it) }
        },
        unitIfString = highlightedCommentId,
        openSelection = shouldForceAllTab,
        closedCloseUrl = selectedArticleCommentsData?.headline ?: "",
    ) { _ ->

    val onSheetOpenCommentClicked: (commentId: Long, commentCount: Int, article: ArticleData) -> Unit = { commentId, _, article ->
        viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(article))
        selectedCommentId = commentId
        shouldForceAllTab = false
        highlightedCommentId = -1L
        replyTarget = null
        scope.launch { sheetState.expand() }
    }

    // Unlike a comment tap, a header tap clears selectedCommentId and sets shouldForceAllTab,
    // which the scaffold receives as openSelection.
    val onSheetCommentsHeaderClicked: (article: ArticleData) -> Unit = { article ->
        viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(article))
        selectedCommentId = null
        shouldForceAllTab = true
        highlightedCommentId = -1L
        replyTarget = null
        scope.launch { sheetState.expand() }
    }

    // The reply target takes its article uri from the comment's own articleData, and that uri then
    // takes precedence in the start destination above.
    val onSheetReplyClicked: (target: ConversationsCommentUiData) -> Unit = { target ->
        viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(target.articleData))
        selectedCommentId = null
        shouldForceAllTab = false
        highlightedCommentId = -1L
        replyTarget = ReplyTarget(target.id, target.commenterName, target.articleData.uri)
        scope.launch { sheetState.expand() }
    }

        // The feed gets the same scroll-to-top flow, so one signal both reaches the feed and hides
        // the sheet through the effect above.
        ConversationsFeed(
            onBack = callbacks.onBack,
            onSheetOpenCommentClicked = onSheetOpenCommentClicked,
            onSheetCommentsHeaderClicked = onSheetCommentsHeaderClicked,
            onOpenArticle = callbacks.onOpenArticle,
            onOpenFeedback = callbacks.onOpenFeedback,
            onShareBottomSheetSharePressed = callbacks.onShare,
            onSheetReplyClicked = onSheetReplyClicked,
            viewModel = viewModel,
            showComments = showComments,
            dimens = dimens,
            scrollToTopSignal = scrollToTopSignal,
        )
    }
}

/**
 * Tablet layout: this has the same state, resets and handlers as the phone layout, but the panel
 * is a drawer that is opened and closed instead of expanded and hidden.
 */
@Composable
private fun TabletLayout(
    callbacks: FeedCallbacks,
    darkTheme: Boolean,
    viewModel: ConversationsFeedViewModel,
    selectedArticleCommentsData: ArticleData?,
    showComments: Boolean,
    dimens: WindowInsets,
    scrollToTopSignal: Flow<Int>,
) {
    var selectedCommentId by remember { mutableStateOf<Long?>(null) }
    var shouldForceAllTab by remember { mutableStateOf(false) }
    var highlightedCommentId by remember { mutableStateOf(-1L) }
    var replyTarget by remember { mutableStateOf<ReplyTarget?>(null) }

    // The drawer state exposes isOpen, currentValue and suspend open/close calls.
    val drawerState = rememberCommentsDrawerState()
    val scope = rememberCoroutineScope()

    // Intercept back when the drawer is open
    BackHandler(enabled = drawerState.isOpen) {
        // Back is only taken over while the drawer is open.
        scope.launch { drawerState.close() }
    }

    // Listen to final drawer state — reset panel when drawer fully closes
    LaunchedEffect(drawerState.isOpen) {
        // This reruns when isOpen flips, and once at first composition. The reset needs both a
        // false isOpen and a current value of Closed.
        if (!drawerState.isOpen && drawerState.currentValue == DrawerValue.Closed) {
            // This performs the same reset as the phone layout, so the derived close URL, start
            // destination and headline fall back to null or "".
            viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(articleData = null))
            selectedCommentId = null
            shouldForceAllTab = false
            highlightedCommentId = -1L
            replyTarget = null
        }
    }

    // Close the drawer when the lifecycle owner pauses
    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-registered whenever the owner or drawer changes, and removed on dispose.
    DisposableEffect(lifecycleOwner, drawerState) {
        val lifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && drawerState.isOpen) {
                // Closing here leads to the reset effect once the drawer reports Closed.
                scope.launch { drawerState.close() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }

    // Close the drawer whenever a scroll-to-top signal arrives
    LaunchedEffect(scrollToTopSignal, drawerState) {
        // Each signal closes the drawer; the value itself is ignored.
        scrollToTopSignal.collect {
            drawerState.close()
        }
    }

    val effectiveCloseUrl = selectedArticleCommentsData?.url
    // The start destination is derived the same way as on phone: the reply target's uri first,
    // then the selected article's uri.
    val startDestination = CommentsStartDestination.from(
        selectedCommentId,
        replyTarget?.uri ?: selectedArticleCommentsData?.uri,
        replyTarget?.parentId,
        replyTarget?.replyName,
    )

    // Unlike the sheet scaffold, this one takes onCommentsHeaderClicked, and tapping the header
    // inside the drawer closes it.
    CommentsDrawerScaffold(
        drawerState = drawerState,
        closeSheetPathOrUrl = effectiveCloseUrl,
        openCommentStartDestination = startDestination,
        isDarkTheme = darkTheme,
        openCommentUrlIfUri = false,
        onBackClicked = {
            scope.launch { drawerState.close() }
            selectedArticleCommentsData?.let { callbacks.onOpenArticle(it) }
        },
        unitIfString = highlightedCommentId,
        openSelection = shouldForceAllTab,
        closedCloseUrl = selectedArticleCommentsData?.headline ?: "",
        onCommentsHeaderClicked = {
            scope.launch { drawerState.close() }
        },
    ) {
        // The content is given zero insets here; the window insets reach the feed only through
        // dimens below.
        NytScaffold(contentDimens = WindowInsets(0)) {
            // A comment tap records the comment id and clears the other three values before
            // opening the drawer.
            val onDrawerOpenCommentClicked: (commentId: Long, commentCount: Int, article: ArticleData) -> Unit =
                { commentId, _, article ->
                    viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(article))
                    selectedCommentId = commentId
                    shouldForceAllTab = false
                    highlightedCommentId = -1L
                    replyTarget = null
                    scope.launch { drawerState.open() }
                }

            // A header tap selects no comment and sets shouldForceAllTab, which the scaffold
            // receives as openSelection.
            val onDrawerCommentsHeaderClicked: (article: ArticleData) -> Unit = { article ->
                viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(article))
                selectedCommentId = null
                shouldForceAllTab = true
                highlightedCommentId = -1L
                replyTarget = null
                scope.launch { drawerState.open() }
            }

            // A reply stores a target built from the tapped comment, so the start destination uses
            // the comment's article uri.
            val onDrawerReplyClicked: (target: ConversationsCommentUiData) -> Unit = { target ->
                viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(target.articleData))
                selectedCommentId = null
                shouldForceAllTab = false
                highlightedCommentId = -1L
                replyTarget = ReplyTarget(target.id, target.commenterName, target.articleData.uri)
                scope.launch { drawerState.open() }
            }

            // Only the tablet layout passes showScrollToTopFab = true.
            ConversationsFeed(
                onBack = callbacks.onBack,
                onSheetOpenCommentClicked = onDrawerOpenCommentClicked,
                onSheetCommentsHeaderClicked = onDrawerCommentsHeaderClicked,
                onOpenArticle = callbacks.onOpenArticle,
                onOpenFeedback = callbacks.onOpenFeedback,
                onShareBottomSheetSharePressed = callbacks.onShare,
                onSheetReplyClicked = onDrawerReplyClicked,
                viewModel = viewModel,
                showScrollToTopFab = true,
                showComments = showComments,
                dimens = dimens,
                scrollToTopSignal = scrollToTopSignal,
            )
        }
    }
}

/**
 * Builds the callbacks both layouts pass to the feed, for opening articles, feedback links and the
 * comment share sheet.
 */
@Composable
private fun rememberConversationsFeedCallbacks(onBack: () -> Unit): FeedCallbacks {
    val context = LocalContext.current
    // The activity can be null; every callback then falls back to the plain context for starting
    // activities or showing the share sheet.
    val activity = LocalAppCompatActivity.current
    // The navigator comes from a Hilt entry point on the application and is looked up again only
    // when the context changes.
    val singleArticleActivityNavigator = remember(context) {
        EntryPointAccessors.fromApplication(context, SingleArticleActivityNavigatorProvider::class.java).singleArticleActivityNavigator()
    }
    // A caller that passes a new onBack lambda on each recomposition also gets a new callbacks
    // object each time.
    return remember(context, activity, singleArticleActivityNavigator, onBack) {
        // Article opening uses uri, then url, and does nothing when both are null. Example: uri
        // null and url "u" gives articleIntent(context, "u", "u"). onOpenArticleAtComment clamps
        // the index, so -3 becomes 0. Sharing needs the article url and otherwise does nothing. It
        // builds the comment link from that url and the comment id, marks the comment as a reply
        // when parentId is set, and passes the index as text, or null when the index is null.
        FeedCallbacks(
            onBack = onBack,
            onOpenArticle = { data ->
                val uri = data.uri ?: data.url ?: return@FeedCallbacks
                val intent = singleArticleActivityNavigator.articleIntent(context, uri, data.url ?: "")
                (activity ?: context).startActivity(intent)
            },
            onOpenArticleAtComment = { data, index ->
                val uri = data.uri ?: data.url ?: return@FeedCallbacks
                val intent = singleArticleActivityNavigator.articleIntentAt(context, uri, data.url ?: "", index.coerceAtLeast(0))
                (activity ?: context).startActivity(intent)
            },
            onOpenFeedback = { url ->
                (activity ?: context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
            onShare = { data, comment, index ->
                val articleUrl = data.url ?: return@FeedCallbacks
                val commentUrl = CommentLinks.buildUri(articleUrl, comment.id)
                val headline = data.headline
                ShareSheetLauncher.showShareSheet(
                    context = activity ?: context,
                    request = ShareBottomSheetRequest.CommentShare(
                        url = commentUrl,
                        uri = articleUrl,
                        title = headline,
                        isReply = comment.parentId != null,
                        commenterName = comment.commenterName,
                        commenterLocation = comment.commenterLocation,
                        commentBody = comment.commentBody,
                        isReporterReply = comment.isReporterReply,
                        avatarUrl = comment.avatarUrl,
                        avatarColorLight = comment.avatarColor?.light,
                        avatarColorDark = comment.avatarColor?.dark,
                        threadLineColorLight = comment.threadLineColor?.light,
                        threadLineColorDark = comment.threadLineColor?.dark,
                        replyCount = comment.replyCount,
                        isOpinion = data.isOpinion(),
                        blockElementLabel = index?.toString(),
                    )
                )
            },
        )
    }
}

/**
 * The feed as a tab shows it: [insets] are the window insets the feed keeps clear of, and the feed
 * draws its own toolbar ([includeToolbar]); [showComments] false hides the header's back button.
 */
@Composable
fun ConversationsFeedContent(
    darkTheme: Boolean,
    modifier: Modifier = Modifier,
    showComments: Boolean = true,
    insets: WindowInsets,
    includeToolbar: Boolean = true,
    scrollToTopSignal: Flow<Int> = emptyFlow(),
) {
    // The toolbar flag is folded into showComments. For example, includeToolbar false gives
    // showComments false whatever was passed. onBack stays a no-op, and the sheet does not skip
    // its partly expanded state.
    ConversationsFeedContent(
        darkTheme = darkTheme,
        modifier = modifier,
        showComments = showComments && includeToolbar,
        dimens = insets,
        scrollToTopSignal = scrollToTopSignal,
    )
}

/**
 * The feed as its own screen shows it: themed by the system theme, with [onCloseClick] as the
 * header's back action.
 */
@Composable
fun ConversationsFeedContent(
    featureFlagState: ConversationsFeatureFlagState,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme follows the system setting, and onCloseClick becomes the header's back action.
    // Insets default to the system bars, and the scroll-to-top flow defaults to none.
    ConversationsFeedContent(
        darkTheme = isSystemInDarkTheme(),
        modifier = modifier,
        onBack = onCloseClick,
    )
}
