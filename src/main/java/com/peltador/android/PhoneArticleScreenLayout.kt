/*
 * Shows an article's content inside a comments bottom-sheet scaffold and keeps the sheet in step
 * with back presses, clicks and deep links. One remembered sheet state goes both to the scaffold
 * and to the caller's content, so that content can drive the sheet. Hiding suspends, so it runs in
 * the composition's coroutine scope.
 */
package com.peltador.android

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.peltador.android.comments.comments.view.CommentsBottomSheetScaffold
import com.peltador.android.comments.comments.view.CommentsStartDestination
import com.peltador.android.comments.comments.view.rememberSheetState
import com.peltador.android.comments.mvi.commentsstatus.state.ArticleCommentsUiState
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle
import kotlinx.coroutines.launch
import unnamed.CommentsSheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneArticleScreenLayout(
    deepLinkCommentId: Long?,
    state: ArticleCommentsUiState,
    sheetTitle: String?,
    showComments: Boolean,
    onHideComments: () -> Unit,
    onClearDeepLinkCommentId: () -> Unit,
    commentsTitle: String? = "",
    content: @Composable (CommentsSheetState) -> Unit,
) {
    val commentsSheet = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    // Back is caught only while the sheet is visible; otherwise the press passes to outer
    // handlers.
    BackHandler(enabled = commentsSheet.sheetState.isVisible) {
        coroutineScope.launch {
            commentsSheet.sheetState.hide()
        }
    }
    // Keyed on the settled sheet value, so this reruns each time the sheet settles. Whenever it
    // lands on Hidden after the sheet has shown, the parent is told and the deep-link
    // comment id is cleared.
    val sheetHasShown = remember { mutableStateOf(false) }
    LaunchedEffect(commentsSheet.sheetState.currentValue) {
        if (commentsSheet.sheetState.currentValue != SheetValue.Hidden) {
            sheetHasShown.value = true
        } else if (sheetHasShown.value) {
            onHideComments()
            onClearDeepLinkCommentId()
        }
    }
    // A click hides the sheet just as a back press does. In both cases onHideComments and
    // onClearDeepLinkCommentId run only from the effect above, once the sheet settles on Hidden.
    CommentsBottomSheetScaffold(
        sheetState = commentsSheet,
        commentsSheetLabel =
            if (state.state != CommentsStateForArticle.WontOpen) {
                sheetTitle
            } else {
                // With WontOpen the label is null, even when sheetTitle is set.
                null
            },
        onClick = { coroutineScope.launch { commentsSheet.sheetState.hide() } },
        content = {
            content(commentsSheet)
        },
        expanded = showComments,
        commentsTitle = commentsTitle,
        destination = CommentsStartDestination.from(deepLinkCommentId),
    )
}
