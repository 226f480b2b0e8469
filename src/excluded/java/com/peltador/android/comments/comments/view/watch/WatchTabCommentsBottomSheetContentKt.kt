/*
 * Shows comments inside a bottom sheet that has its own nested navigation between the comment
 * list, a single thread, search and the new-comment composer. One remembered Navigator is shared
 * by every callback, and NavigationEffects connects it to the private NavController, so screens
 * move by calling navigator.navigate or back. The sheet's state drives several effects: hiding it
 * clears focus and pops back to the list, and reaching the composer route expands it. The list
 * screen's view model publishes the article URL and URI into shared state that the other callbacks
 * read. A posted comment's result is held in state until the matching dialog is shown.
 */
package com.peltador.android.comments.comments.view.watch

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.peltador.android.comments.R
import com.peltador.android.comments.comments.showAlertDialog
import com.peltador.android.comments.comments.view.BaseCommentsScreenBottomSheetContent
import com.peltador.android.comments.comments.view.CommentsAnalyticsContext
import com.peltador.android.comments.comments.view.CommentsBottomSheet
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.navigation.NavigationArgs
import com.peltador.android.comments.navigation.NavigationEffects
import com.peltador.android.comments.navigation.Navigator
import com.peltador.android.comments.navigation.ViewCommentsScreen
import com.peltador.android.comments.navigation.bottomSheetCommentsGraph
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.LocalSnackbarUtil
import unnamed.ShareAnalyticsData
import unnamed.SharingManager
import unnamed.buildCommentUrl
import unnamed.findComponentActivity
import unnamed.isActivityDestroyed

/**
 * A positive commentId together with a non-empty assetUrl opens that thread straight away.
 * sheetHeightFraction sets the content height and also feeds the offset calculation below.
 */
@Composable
fun WatchTabCommentsBottomSheetContent(
    isFeatureEnabled: Boolean,
    sharingManager: SharingManager,
    sheetState: SheetState,
    assetUrl: String?,
    commentId: Long?,
    modifier: Modifier = Modifier,
    sheetHeightFraction: Float = 0.95f,
    isNewCommentEnabled: Boolean = true,
    analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext()
) {
    val scope = rememberCoroutineScope()

    // Set by the composer's finish callback and read by the effect at the end of this function.
    // That effect puts it back to null, so the next result of the same kind still changes the key
    // and shows its dialog again.
    var newCommentResult by remember { mutableStateOf<WriteNewCommentUIState.Finish?>(null) }

    // Screen height in pixels. For example, 800dp at density 2 gives 1600px.
    val screenHeight = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    // How far the sheet content has to be shifted so that it stays within the visible part of the sheet
    val bottomSheetOffset by remember(sheetState) {
        // The shift is the content height minus the height of the sheet that is on screen. For
        // example, with a height of 1600, a fraction of 0.95 and an offset of 400, the result is
        // 1520 - 1200 = 320. At an offset of 80 it is 0, and any negative result is clamped to 0.
        derivedStateOf {
            // requireOffset throws before the sheet has an offset, and in that case no shift is
            // applied.
            val offset = try {
                sheetState.requireOffset()
            } catch (_: IllegalStateException) {
                return@derivedStateOf 0f
            }
            (screenHeight * sheetHeightFraction - (screenHeight - offset)).coerceAtLeast(0f)
        }
    }

    val focusManager = LocalFocusManager.current

    // Runs for as long as this sheetState is kept. Each time the sheet stops being visible, a
    // focused field such as the composer's input loses focus.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
            if (!isVisible) {
                focusManager.clearFocus()
            }
        }
    }

    val innerNavController = rememberNavController()
    // distinctUntilChanged makes this react only when the value changes. The loop checks the route
    // before popping, so it stops on the list without removing it. It also stops when popBackStack
    // returns false because nothing is left to pop.
    LaunchedEffect(sheetState, innerNavController) {
        snapshotFlow { sheetState.currentValue }
            .distinctUntilChanged()
            .collect { value ->
                if (value == SheetValue.Hidden) {
                    // Pop back to the comments list once the sheet has been hidden
                    while (
                        innerNavController.currentBackStackEntry?.destination?.route != ViewCommentsScreen.ViewComments.route &&
                        innerNavController.popBackStack()
                    ) {}
                }
            }
    }

    // A single instance is kept across recompositions, so the callbacks below and
    // NavigationEffects use the same navigator.
    val navigator = remember { Navigator() }

    val activity = findComponentActivity()

    // Remembered with no key, so this is decided once, on the first composition. A missing or
    // destroyed activity leaves no snackbar helper.
    val snackbarUtil = remember {
        if (activity != null && !isActivityDestroyed(activity)) SnackbarUtil.from(activity) else null
    }
    // Holds either no providers or one, so LocalSnackbarUtil is provided only when a helper
    // exists.
    val snackbarUtils = listOfNotNull(
        snackbarUtil?.let { LocalSnackbarUtil provides it }
    ).toTypedArray()

    // Starts as the given asset URL, or "" when it is null. It resets when assetUrl changes and is
    // then overwritten by the list screen's view model.
    var articleUrl by remember(assetUrl) { mutableStateOf(assetUrl ?: "") }

    // Stays "" until the list screen publishes a URI. Search and the composer read it.
    var articleUri by remember { mutableStateOf("") }

    CompositionLocalProvider(
        *snackbarUtils
    ) {
        BaseCommentsScreenBottomSheetContent(modifier, sheetHeightFraction) {
            val context = LocalContext.current
            NavigationEffects(navigator, innerNavController)

            // Restarts whenever commentId or assetUrl changes. A null or zero id, a null URL or an
            // empty URL all leave the list as the start screen.
            LaunchedEffect(commentId, assetUrl) {
                if (commentId != null) {
                    val url = assetUrl ?: return@LaunchedEffect
                    if (commentId > 0L && url.isNotEmpty()) {
                        navigator.navigate(
                            ViewCommentsScreen.ViewCommentThread,
                            NavigationArgs(url, isFeatureEnabled, commentId)
                        )
                    }
                }
            }

            // Tracks the current destination so the effect below can tell when the composer has
            // just become the current screen.
            val currentEntry by innerNavController.currentBackStackEntryAsState()
            val isNewCommentRoute = currentEntry?.destination?.route == ViewCommentsScreen.NewComment.route
            // Keyed on a Boolean, so it runs only when the route enters or leaves the composer. It
            // expands the sheet only if the sheet is not already expanded.
            LaunchedEffect(isNewCommentRoute) {
                if (isNewCommentRoute && sheetState.currentValue != SheetValue.Expanded) sheetState.expand()
            }

            // The start destination is the list built from assetUrl, using "" when no URL was
            // given.
            NavHost(
                navController = innerNavController,
                startDestination = ViewCommentsScreen.ViewComments.asDestination(
                    assetUrl ?: "",
                    isFeatureEnabled = isFeatureEnabled
                )
            ) {
                // The list destination takes a string argument and a Boolean argument under these
                // keys, matching what asDestination builds above.
                composable(
                    route = ViewCommentsScreen.ViewComments.route,
                    arguments = listOf(
                        navArgument("com.peltador.android.comments.extra.ASSET_URL") { type = NavType.StringType },
                        navArgument("com.peltador.android.extra.ENABLE_COMMENTS_NODE") { type = NavType.BoolType }
                    )
                ) {
                    // hiltViewModel inside a NavHost destination is scoped to that back stack
                    // entry, so the view model lives as long as the list entry does.
                    val viewModel = hiltViewModel<CommentsViewModel>()
                    val modelArticleUrl by viewModel.articleUrlState.collectAsState()
                    val modelArticleUri by viewModel.articleUriState.collectAsState()
                    // Copies the view model values into the outer state after each composition
                    // instead of writing state during composition. This lets the callbacks on
                    // other destinations use the latest URL and URI.
                    SideEffect {
                        articleUrl = modelArticleUrl
                        articleUri = modelArticleUri
                    }

                    // The lambdas, in order, start a reply, share a comment, open a thread, open
                    // search and start a new comment. The callbacks read the current
                    // bottomSheetOffset.
                    CommentsBottomSheet(
                        isFeatureEnabled,
                        { commenterName, replyCommentId ->
                            navigator.navigate(
                                ViewCommentsScreen.NewComment,
                                NavigationArgs(
                                    articleUrl,
                                    isFeatureEnabled,
                                    assetUri = articleUri,
                                    returnToComments = true,
                                    replyToCommentId = replyCommentId,
                                    replyToCommentUser = commenterName
                                )
                            )
                            // Expands the sheet right after navigating, so the composer opens at
                            // full height.
                            scope.launch {
                                sheetState.expand()
                            }
                        },
                        { sharedCommentId ->
                            launchShareWithUrl(sharingManager, sharedCommentId, context, articleUrl)
                        },
                        { threadCommentId ->
                            navigator.navigate(
                                ViewCommentsScreen.ViewCommentThread,
                                NavigationArgs(articleUrl, isFeatureEnabled, threadCommentId)
                            )
                        },
                        {
                            // Search is opened with the article URI, whereas the other
                            // destinations are given the URL.
                            navigator.navigate(
                                ViewCommentsScreen.ViewCommentSearch,
                                NavigationArgs(articleUri, isFeatureEnabled)
                            )
                        },
                        {
                            navigator.navigate(
                                ViewCommentsScreen.NewComment,
                                NavigationArgs(articleUrl, isFeatureEnabled, assetUri = articleUri)
                            )
                            // Expands the sheet here too, so a new top-level comment gets the same
                            // full-height composer as a reply.
                            scope.launch {
                                sheetState.expand()
                            }
                        },
                        bottomSheetOffset,
                        false,
                        isNewCommentEnabled = isNewCommentEnabled,
                        analyticsContext = analyticsContext
                    )
                }

                // The rest of the graph gets the same reply, share and thread handling as the
                // list, plus a plain back action and a finish callback. The offset is passed as a
                // lambda, so it is read when it is needed rather than captured once.
                bottomSheetCommentsGraph(
                    innerNavController,
                    isFeatureEnabled,
                    { commenterName, replyCommentId ->
                        navigator.navigate(
                            ViewCommentsScreen.NewComment,
                            NavigationArgs(
                                articleUrl,
                                isFeatureEnabled,
                                assetUri = articleUri,
                                returnToComments = true,
                                replyToCommentId = replyCommentId,
                                replyToCommentUser = commenterName
                            )
                        )
                        scope.launch {
                            sheetState.expand()
                        }
                    },
                    { sharedCommentId ->
                        launchShareWithUrl(sharingManager, sharedCommentId, context, articleUrl)
                    },
                    { threadCommentId ->
                        navigator.navigate(
                            ViewCommentsScreen.ViewCommentThread,
                            NavigationArgs(articleUrl, isFeatureEnabled, threadCommentId)
                        )
                    },
                    { navigator.back() },
                    { finish ->
                        newCommentResult = finish
                        // The result is stored before going back, so the dialog effect runs even
                        // though the composer leaves the screen.
                        navigator.back()
                    }
                ) { bottomSheetOffset }
            }
        }
    }

    // Taken outside the sheet content and used only to show the dialogs after a comment is posted.
    val context = LocalContext.current

    // Maps each success kind to its own title and message resources. Any other Finish value shows
    // nothing.
    LaunchedEffect(newCommentResult) {
        val finish = newCommentResult ?: return@LaunchedEffect
        when (finish) {
            WriteNewCommentUIState.Finish.SuccessVerified -> {
                context.showAlertDialog(
                    titleRes = R.string.success_posting_comment_verified_account_dialog_title,
                    messageRes = R.string.success_posting_comment_verified_account_dialog_message
                )
            }

            WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail -> {
                context.showAlertDialog(
                    titleRes = R.string.success_posting_comment_unverified_with_email_account_dialog_title,
                    messageRes = R.string.success_posting_comment_unverified_with_email_account_dialog_message
                )
            }

            WriteNewCommentUIState.Finish.SuccessUnverifiedWithoutEmail -> {
                context.showAlertDialog(
                    titleRes = R.string.success_posting_comment_unverified_without_email_account_dialog_title,
                    messageRes = R.string.success_posting_comment_unverified_without_email_account_dialog_message
                )
            }

            else -> {}
        }

        // Clearing the result restarts this effect with null, which then returns at once.
        newCommentResult = null
    }
}

/**
 * Builds the comment link from the article URL and the comment id. It shares that link with the
 * ARTICLE_FRONT origin, with analytics tagged with the "comments" section, and marks the share as
 * a comment share.
 */
private fun launchShareWithUrl(
    sharingManager: SharingManager,
    commentID: Long,
    context: Context,
    articleUrl: String
) {
    sharingManager.share(
        context,
        buildCommentUrl(articleUrl, commentID),
        null,
        null,
        ShareOrigin.ARTICLE_FRONT,
        ShareAnalyticsData(section = "comments"),
        isCommentShare = true
    )
}
