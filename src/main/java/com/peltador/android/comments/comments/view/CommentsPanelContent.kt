/*
 * Hosts the comments panel as a nested navigation graph whose start route comes from the given
 * start destination. Every screen action wired into commentsGraph goes through a remembered
 * Navigator, and NavigationEffects applies those calls to the inner NavController. Keyed effects
 * watch the back stack to tell the host when the new-comment or commenter-agreement route is on
 * top, clear focus and leave the agreement when the panel is hidden, and open or leave a
 * deeplinked thread. A posted comment's result is held in state until the new-comment flow is
 * finished, then shown as a success dialog and cleared.
 */
package com.peltador.android.comments.comments.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.peltador.android.comments.R
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.navigation.NavigationArgs
import com.peltador.android.comments.navigation.NavigationEffects
import com.peltador.android.comments.navigation.Navigator
import com.peltador.android.comments.navigation.ViewCommentsScreen
import com.peltador.android.comments.navigation.commentsGraph
import com.peltador.android.comments.theme.NytCommentsTheme
import unnamed.LocalSnackbarUtil
import com.peltador.android.utils.snackbar.SnackbarUtil

@Composable
internal fun CommentsPanelContent(
    isFeatureEnabled: Boolean,
    assetUrl: String?,
    destination: CommentsStartDestination,
    onNewCommentFinished: (PanelAlertDialog) -> Unit,
    modifier: Modifier = Modifier,
    isReplyEnabled: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onCommentIdChanged: ((Long) -> Unit)? = null,
    isTopLevel: Boolean = false,
    commentId: Long = -1L,
    isContentVisible: Boolean = true,
    title: String = "",
    onWriteComment: () -> Unit = {},
    onFullHeightRouteChanged: (Boolean) -> Unit = {},
    onClose: () -> Unit,
    onGateRouteChanged: (Boolean) -> Unit = {},
) {
    // Holds the result reported by the new-comment screen. The effect at the end of the function
    // resets it to null once handled, so a later equal result still changes the key and fires
    // again.
    var newCommentResult by remember { mutableStateOf<WriteNewCommentUIState.Finish?>(null) }
    val focusManager = LocalFocusManager.current

    // Keyed on visibility, so it reruns on every show or hide; hiding the panel drops focus from
    // any text field so the keyboard does not stay up.
    LaunchedEffect(key1 = isContentVisible) {
        if (!isContentVisible) {
            focusManager.clearFocus()
        }
    }

    // Only a Thread start destination carries a deeplinked comment id; any other destination gives
    // null here.
    val deeplinkCommentId = (destination as? CommentsStartDestination.Thread)?.commentId
    // Later passed to finishNewComment so the navigator knows the finished comment was a reply.
    val isReply = destination is CommentsStartDestination.Reply

    val innerNavController = rememberNavController()
    // Remembered so screens and NavigationEffects share one Navigator across recompositions; a
    // fresh instance would lose queued navigation.
    val navigator = remember { Navigator() }

    // The safe cast gives null when the context is not a ComponentActivity, which leaves util null
    // below.
    val activity = LocalContext.current as? ComponentActivity
    // Remember has no keys, so this runs once; if the activity was already finishing at first
    // composition, no snackbar util exists for this composable's lifetime.
    val util = remember {
        activity?.let { actualActivity ->
            if (!actualActivity.isFinishing) {
                SnackbarUtil.from(actualActivity)
            } else {
                null
            }
        }
    }
    // Spread into CompositionLocalProvider below; with no util the array is empty and
    // LocalSnackbarUtil keeps whatever value it already had.
    val providers = listOfNotNull(util?.let { LocalSnackbarUtil provides it }).toTypedArray()

    // Set when the user leaves the deeplinked thread and fed to deeplinkThreadAction. It is
    // saveable to survive recreation and keyed on deeplinkCommentId, so a new deeplinked comment
    // starts again from false.
    var leftDeeplinkThread by rememberSaveable(deeplinkCommentId) { mutableStateOf(false) }

    NytCommentsTheme(isFeatureEnabled) {
        CompositionLocalProvider(*providers) {
            val context = LocalContext.current
            NavigationEffects(navigator, innerNavController)

            // Observed as state, so each route change recomposes and the route-keyed effects below
            // rerun.
            val currentBackStackEntry by innerNavController.currentBackStackEntryAsState()
            val isFullHeightRoute =
                currentBackStackEntry?.destination?.route == ViewCommentsScreen.NewComment.route
            // Also runs on first composition, so the host always gets an initial value, not only
            // changes.
            LaunchedEffect(key1 = isFullHeightRoute) {
                onFullHeightRouteChanged(isFullHeightRoute)
            }
            // The commenter agreement gates writing; the host is told when it is shown.
            val isGateRoute =
                currentBackStackEntry?.destination?.route == ViewCommentsScreen.CommenterAgreement.route
            LaunchedEffect(key1 = isGateRoute) {
                onGateRouteChanged(isGateRoute)
            }

            // Handle user collapsing the panel
            LaunchedEffect(key1 = isContentVisible) {
                // The route is read when the effect runs, so only an agreement screen on top at
                // the moment of hiding is popped.
                if (!isContentVisible) {
                    val currentRoute = innerNavController.currentDestination?.route
                    if (currentRoute == ViewCommentsScreen.CommenterAgreement.route) {
                        // Leave the Commenter Agreement screen when the panel is collapsed
                        innerNavController.popBackStack()
                    }
                }
            }

            // Handle deeplink navigation events
            LaunchedEffect(deeplinkCommentId, isContentVisible) {
                // Deeplink handling waits for a visible panel; because visibility is a key,
                // showing the panel reruns this effect.
                if (!isContentVisible) {
                    return@LaunchedEffect
                }
                // With no current destination there is nothing to compare against, so the effect
                // does nothing.
                val currentRoute = innerNavController.currentDestination?.route ?: return@LaunchedEffect
                // Comment id argument of the top entry; Bundle.getLong yields 0 when the key is
                // absent, and null only when the entry has no arguments.
                val entryCommentId = innerNavController.currentBackStackEntry?.arguments
                    ?.getLong("com.peltador.android.comments.extra.COMMENT_ID")

                // Only OpenThread and PopToList act below; any other result leaves the back stack
                // untouched.
                val action = deeplinkThreadAction(
                    deeplinkCommentId,
                    leftDeeplinkThread,
                    isContentVisible,
                    currentRoute,
                    entryCommentId,
                )
                if (action == DeeplinkThreadAction.OpenThread) {
                    // Opens the deeplink thread screen with the deeplinked id as the comment
                    // argument.
                    navigator.navigate(
                        ViewCommentsScreen.ViewCommentThreadDeeplink,
                        NavigationArgs(assetUrl.orEmpty(), isFeatureEnabled, deeplinkCommentId),
                    )
                } else if (action == DeeplinkThreadAction.PopToList) {
                    // inclusive is false, so the comments list stays on top and everything above
                    // it is removed.
                    innerNavController.popBackStack(ViewCommentsScreen.ViewComments.route, false)
                }
            }

            // Derived from the destination on each composition; NavHost uses it as the graph's
            // start route.
            val startRoute = destination.toStartRoute(assetUrl, isReplyEnabled, isTopLevel)
            NavHost(
                navController = innerNavController,
                startDestination = startRoute,
                modifier = modifier,
            ) {
                // Callbacks are passed by position, so their order must match commentsGraph's
                // parameters. This first one opens a reply: true plus the parent id and user name
                // go into NavigationArgs.
                commentsGraph(
                    innerNavController,
                    isFeatureEnabled,
                    { articleTitle, replyToUserName, parentCommentId ->
                        navigator.navigate(
                            ViewCommentsScreen.NewComment,
                            NavigationArgs(
                                assetUrl.orEmpty(), isFeatureEnabled, null, articleTitle, true,
                                parentCommentId, replyToUserName,
                            ),
                        )
                        // The host hears about writing only after the navigation request has been
                        // issued.
                        onWriteComment()
                    },
                    { url, share ->
                        share.launchShareWithUrl(context, url, title)
                    },
                    { url ->
                        navigator.navigate(
                            ViewCommentsScreen.ViewCommentSearch,
                            NavigationArgs(url, isFeatureEnabled),
                        )
                    },
                    { url, threadCommentId ->
                        navigator.navigate(
                            ViewCommentsScreen.ViewCommentThread,
                            NavigationArgs(url, isFeatureEnabled, threadCommentId),
                        )
                    },
                    { articleTitle ->
                        navigator.navigate(
                            ViewCommentsScreen.NewComment,
                            NavigationArgs(assetUrl.orEmpty(), isFeatureEnabled, null, articleTitle),
                        )
                        onWriteComment()
                    },
                    { navigator.back() },
                    onClose,
                    onNewCommentFinished,
                    isContentVisible,
                    { url ->
                        leftDeeplinkThread = true
                        // Marks the deeplinked thread as left before navigating, so the deeplink
                        // effect sees the flag on its next run.
                        navigator.navigate(
                            ViewCommentsScreen.ViewComments,
                            NavigationArgs(url, isFeatureEnabled),
                            ViewCommentsScreen.ViewCommentThreadDeeplink.route,
                            true,
                        )
                    },
                    { url ->
                        leftDeeplinkThread = true
                        // Typed as ViewCommentsScreen so screen.route, the list's own route, is
                        // what goes in the third argument.
                        val screen: ViewCommentsScreen = ViewCommentsScreen.ViewComments
                        navigator.navigate(
                            screen,
                            NavigationArgs(url, isFeatureEnabled, null, null, false, 0L, null, true),
                            screen.route,
                            true,
                        )
                    },
                    isReplyEnabled,
                    title,
                    onDismiss,
                    { url, selectedCommentId ->
                        if (onCommentIdChanged != null) {
                            // When the host supplies onCommentIdChanged, the selection is handed
                            // to it and the inner stack is not touched.
                            onCommentIdChanged(selectedCommentId)
                        } else {
                            leftDeeplinkThread = true
                            // Without a host callback, navigates to the list with the selected id,
                            // passing the current route and true.
                            navigator.navigate(
                                ViewCommentsScreen.ViewComments,
                                NavigationArgs(
                                    url, isFeatureEnabled, selectedCommentId, null, false, 0L, null, true,
                                ),
                                innerNavController.currentDestination?.route,
                                true,
                            )
                        }
                    },
                    commentId,
                    { url ->
                        leftDeeplinkThread = true
                        // Same navigation as leaving the deeplinked thread above, followed by
                        // closing the panel.
                        navigator.navigate(
                            ViewCommentsScreen.ViewComments,
                            NavigationArgs(url, isFeatureEnabled),
                            ViewCommentsScreen.ViewCommentThreadDeeplink.route,
                            true,
                        )
                        onClose()
                    },
                    { finish ->
                        newCommentResult = finish
                        // The result is stored first, so the dialog effect runs with it once the
                        // navigator finishes the new-comment flow.
                        navigator.finishNewComment(isReply, assetUrl.orEmpty(), isFeatureEnabled)
                    },
                    { args ->
                        navigator.navigate(
                            ViewCommentsScreen.NewComment,
                            args,
                            ViewCommentsScreen.CommenterAgreement.route,
                            true,
                        )
                    },
                    { navigator.back() },
                    { articleTitle, replyToUserName, parentCommentId ->
                        navigator.navigate(
                            ViewCommentsScreen.CommenterAgreement,
                            NavigationArgs(
                                assetUrl.orEmpty(), isFeatureEnabled, null, articleTitle, true,
                                parentCommentId, replyToUserName,
                            ),
                        )
                    },
                    { articleTitle ->
                        navigator.navigate(
                            ViewCommentsScreen.CommenterAgreement,
                            NavigationArgs(assetUrl.orEmpty(), isFeatureEnabled, null, articleTitle),
                        )
                    },
                )
            }

            // Keyed on the stored result, so each new Finish value triggers one pass; the null
            // reset also reruns it, and the null check makes that pass do nothing.
            LaunchedEffect(key1 = newCommentResult) {
                val finish = newCommentResult ?: return@LaunchedEffect
                // Only the three success states show a dialog; any other Finish value shows
                // nothing but is still cleared below.
                when (finish) {
                    WriteNewCommentUIState.Finish.SuccessVerified -> showAlertDialog(
                        context,
                        R.string.success_posting_comment_verified_account_dialog_title,
                        R.string.success_posting_comment_verified_account_dialog_message,
                    )
                    WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail -> showAlertDialog(
                        context,
                        R.string.success_posting_comment_unverified_with_email_account_dialog_title,
                        R.string.success_posting_comment_unverified_with_email_account_dialog_message,
                    )
                    WriteNewCommentUIState.Finish.SuccessUnverifiedWithoutEmail -> showAlertDialog(
                        context,
                        R.string.success_posting_comment_unverified_without_email_account_dialog_title,
                        R.string.success_posting_comment_unverified_without_email_account_dialog_message,
                    )
                    else -> Unit
                }
                // Clearing lets the same success state, posted again later, show its dialog again.
                newCommentResult = null
            }
        }
    }
}
