package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.common.SubmitCommentErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog
import com.peltador.android.comments.writenewcomment.view.SaveDraftCommentAlertDialog

/**
 * The comments panel as a bottom sheet or drawer shows it: the panel's navigation over
 * [CommentsPanelContent], cut to [sheetFraction] of the height and shifted up by [offsetFraction]
 * pixels while the sheet is only partly shown, with the panel's alert dialogs on top.
 * Writing a comment asks the host for the full height; a gate route (the commenter agreement)
 * asks it to show the sheet. [showHeader] lets the list show its promo header; [launchedFromId]
 * is the highlighted comment (-1 for none); [shouldForceAllTab] opens the list on its All tab.
 * [analyticsContext] is the module the panel was opened from; the panel's screens track their own
 * pages, so it is not passed on to them.
 */
@Composable
fun CommentsContent(
    enabled: Boolean,
    commentsUrl: String?,
    startDestination: CommentsStartDestination,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onCommentSelected: ((Long) -> Unit)? = null,
    isLoading: Boolean = false,
    launchedFromId: Long = -1L,
    sheetFraction: Float? = null,
    showHeader: Boolean = true,
    analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext(),
    hasPartiallyExpandedState: Boolean = false,
    offsetFraction: Float = 0f,
    subtitle: String = "",
    onExpandSheet: () -> Unit = {},
    onFullExpandSheet: () -> Unit = {},
    onIsFullHeightRouteChanged: (Boolean) -> Unit = {},
    onIsGateRouteChanged: (Boolean) -> Unit = {},
    shouldForceAllTab: Boolean = false,
) {
    var alertDialog by remember { mutableStateOf<PanelAlertDialog?>(null) }
    // Only a sheet that can rest partly open needs its content pushed above the hidden part.
    val bottomOffset = with(LocalDensity.current) {
        (if (hasPartiallyExpandedState) offsetFraction else 0f).toDp()
    }

    BaseCommentsScreenBottomSheetContent(
        modifier = modifier.padding(bottom = bottomOffset),
        sheetFraction = sheetFraction ?: 1f,
    ) {
        if (isLoading || commentsUrl == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            CommentsPanelContent(
                isFeatureEnabled = enabled,
                assetUrl = commentsUrl,
                destination = startDestination,
                onNewCommentFinished = { alertDialog = it },
                isReplyEnabled = showHeader,
                onDismiss = onDismiss,
                onCommentIdChanged = onCommentSelected,
                isTopLevel = shouldForceAllTab,
                commentId = launchedFromId,
                isContentVisible = isVisible,
                title = subtitle,
                onWriteComment = onFullExpandSheet,
                onFullHeightRouteChanged = onIsFullHeightRouteChanged,
                onGateRouteChanged = { isGate ->
                    onIsGateRouteChanged(isGate)
                    if (isGate) onExpandSheet()
                },
                onClose = { onDismiss?.invoke() },
            )
        }
    }

    // Every choice closes the dialog first, then runs the panel's own action.
    when (val dialog = alertDialog) {
        is PanelAlertDialog.SaveDraft -> SaveDraftCommentAlertDialog(
            onDismiss = { alertDialog = null; dialog.onDismiss() },
            onConfirm = { alertDialog = null; dialog.onConfirm() },
            onDiscard = { alertDialog = null; dialog.onDiscard() },
        )
        is PanelAlertDialog.SubmitError -> SubmitCommentErrorAlertDialog(
            onDismissRequest = { alertDialog = null; dialog.onDismiss() },
            onConfirmClick = { alertDialog = null; dialog.onDismiss() },
            title = dialog.message,
        )
        is PanelAlertDialog.Error -> SubmitCommentErrorAlertDialog(
            onDismissRequest = { alertDialog = null; dialog.onDismiss() },
            onConfirmClick = { alertDialog = null; dialog.onDismiss() },
            title = dialog.message,
        )
        is PanelAlertDialog.Flag -> FlagCommentAlertDialog(
            onDismiss = { alertDialog = null; dialog.onDismiss() },
            onConfirm = { alertDialog = null; dialog.onConfirm() },
        )
        null -> Unit
    }
}
