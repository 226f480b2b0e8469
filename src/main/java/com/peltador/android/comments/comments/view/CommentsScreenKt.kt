/*
 * Builds the comments drawer screen. It reads the view model's tab state for the top-bar title,
 * starts one effect collector for as long as the screen is composed, and overlays a snackbar host
 * on the content. State flows down from tabsState, and user actions flow up through the callbacks
 * handed to CommentsScreenContent. One-off effects arrive through viewModel.effect and become
 * snackbars on the host created here or dialogs via onShowAlertDialog. The host state is created
 * here and shared with the collector, so its snackbars appear in this SnackbarHost and not in the
 * Scaffold's own.
 */
package com.peltador.android.comments.comments.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.R
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.CommentActionBarAction
import java.util.Locale
import androidx.compose.material.Scaffold

/**
 * Most parameters pass through unchanged to CommentsScreenContent. System back and the top bar's
 * close button both call onFlagDismiss, but back is only intercepted while
 * isEnhancedTouchTargetsEnabled is true. onBackPress goes to the content instead.
 */
@Composable
fun CommentsScreen(
    viewModel: CommentsViewModel,
    interactivityEnabled: Boolean,
    onNewCommentSubmit: (String, Long) -> Unit,
    onLikeComment: (commentId: Long) -> Unit,
    onCommentActionBarShareClick: (CommentActionBarAction.Share) -> Unit,
    onUrlClicked: (String) -> Unit,
    onBackPress: () -> Unit,
    onFlagDismiss: () -> Unit,
    bottomNavBarHeight: Float,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    modifier: Modifier = Modifier,
    isEnhancedTouchTargetsEnabled: Boolean = true,
    enableContentReportingFlow: Boolean = true,
    isCommentReporterRestricted: Boolean = false,
    updatedCommentId: Long = -1L,
    isMyNytTermsAndConditionsUrlEnabled: Boolean = true,
) {
    // By default collection pauses while the lifecycle is below STARTED. Each new tab state
    // recomposes the screen, which recomputes the selected tab and the count below.
    val state by viewModel.tabsState.collectAsStateWithLifecycle()
    val currentSelectedCommentTab = state.selectedCommentTab
    val currentCommentCount = currentSelectedCommentTab.commentCount
    val scaffoldState = rememberScaffoldState()
    // remember keeps one host across recompositions, so the collector started once keeps showing
    // snackbars in the host that is drawn.
    val snackbarHostState = remember { SnackbarHostState() }
    // stringResource only works during composition, so the strings are resolved here and handed to
    // the collector and dialog lambdas as plain values.
    val flagSuccessMessage = stringResource(id = R.string.flag_comment_success_message)
    val offlineMessage = stringResource(id = com.peltador.android.R.string.no_network_message)
    val genericErrorMessage = stringResource(id = com.peltador.android.R.string.generic_error_message)

    // With Unit as the key, collection starts once on entering composition and is cancelled on
    // leaving. It is not restarted when viewModel, the callbacks or the strings change, so the
    // collector keeps the values from the first composition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(
            CommentsScreenEffectCollector(
                snackbarHostState = snackbarHostState,
                flagSuccessMessage = flagSuccessMessage,
                offlineMessage = offlineMessage,
                onShowAlertDialog = onShowAlertDialog,
                viewModel = viewModel,
            )
        )
    }

    Box(modifier = modifier.fillMaxSize()) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                val titleText = if (state.commentsTabs.isNotEmpty()) {
                    // An empty tab list gives an empty title. Otherwise the title comes from the
                    // selected tab and its count.
                    getViewCommentsTitle(title = currentSelectedCommentTab, commentCount = currentCommentCount)
                } else {
                    ""
                }
                BackHandler(enabled = isEnhancedTouchTargetsEnabled, onBack = { onFlagDismiss.invoke() })
                DrawerTopBar(
                    title = titleText,
                    onClose = onFlagDismiss,
                )
            },
            backgroundColor = LocalCommentsTheme.current.backgroundColor,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                CommentsScreenContent(
                    viewModel = viewModel,
                    interactivityEnabled = interactivityEnabled,
                    currentTab = currentSelectedCommentTab,
                    onNewCommentSubmit = onNewCommentSubmit,
                    onLikeComment = onLikeComment,
                    onCommentActionBarShareClick = onCommentActionBarShareClick,
                    onUrlClicked = onUrlClicked,
                    onBackPress = onBackPress,
                    bottomNavBarHeight = bottomNavBarHeight,
                    onShowDeleteDialog = {
                        onShowAlertDialog(PanelAlertDialog.Error(offlineMessage))
                    },
                    onShowFailureDialog = {
                        onShowAlertDialog(PanelAlertDialog.Error(genericErrorMessage))
                    },
                    enableContentReportingFlow = enableContentReportingFlow,
                    isCommentReporterRestricted = isCommentReporterRestricted,
                    updatedCommentId = updatedCommentId,
                    isMyNytTermsAndConditionsUrlEnabled = isMyNytTermsAndConditionsUrlEnabled,
                )

                // This host is placed after the content in the same Box, so snackbars draw over
                // the comments, anchored bottom centre.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    snackbar = { snackbarData ->
                        Snackbar(snackbarData = snackbarData)
                    }
                )
            }
        }
    }
}

@Composable
private fun getViewCommentsTitle(title: CommentTab, commentCount: Int): String {
    // For a count above zero the result is the formatted count, a space, and the tab's title
    // string as stored. For zero the count is dropped and the title's first character is
    // upper-cased, so a stored "comments" shows as "Comments".
    return if (commentCount > 0) {
        "${formatCommentCount(commentCount)} ${stringResource(title.title)}"
    } else {
        // Locale.ROOT makes the capitalisation independent of the device locale, so
        // language-specific case rules, such as the Turkish dotted i, do not change the first
        // letter.
        stringResource(title.title).replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}
