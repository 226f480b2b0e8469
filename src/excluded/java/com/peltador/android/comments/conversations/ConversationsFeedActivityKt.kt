/*
 * Hosts the conversations feed inside a comments panel: a bottom sheet for phones and a drawer for
 * tablets. Each layout keeps the selected comment id and a force-all-tab flag in remembered state.
 * Feed callbacks write that state, send SelectArticleComments to the view model and then launch a
 * call on the panel state. A LaunchedEffect resets the selection when the panel state reads as
 * hidden or closed, and a BackHandler gated on the panel state launches another panel call.
 */
package com.peltador.android.comments.conversations

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.peltador.android.comments.comments.view.CommentsBottomSheetScaffold
import com.peltador.android.comments.comments.view.CommentsDrawerScaffold
import com.peltador.android.comments.comments.view.rememberCommentsDrawerState
import com.peltador.android.comments.comments.view.rememberSheetState
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.ui.ConversationsFeed
import com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel
import com.peltador.android.comments.conversations.viewmodel.ConversationsViewModelIntent
import kotlinx.coroutines.launch
import unnamed.LayoutModifier
import unnamed.ScreenScaffold
import unnamed.windowInsetsOf

/**
 * Phone variant; the sheet scaffold gets data's url, so a null data passes a null url.
 */
@Composable
internal fun PhoneLayout(
    callbacks: FeedCallbacks,
    enabled: Boolean,
    modifier: LayoutModifier,
    viewModel: ConversationsFeedViewModel,
    data: ArticleData?
) {
    // Comment id handed to the sheet; null after the article-level callback or a reset.
    var selectedCommentId by remember { mutableStateOf<Long?>(null) }
    // True only after the article-level callback; the single-comment callback and the reset both
    // set it back to false.
    var shouldForceAllTab by remember { mutableStateOf(false) }
    val sheetState = rememberSheetState()
    val scope = rememberCoroutineScope()
    // Back presses are taken here only while q() returns true; otherwise they go to other
    // handlers.
    BackHandler(sheetState.state.q()) {
        scope.launch {
            sheetState.state.p()
        }
    }
    // Clears the selection once the sheet has settled in the hidden state.
    LaunchedEffect(sheetState.state.i()) {
        // The effect is keyed on i(), so it reruns each time that value changes. Both i() and o()
        // must equal Hidden, so a change that leaves either at another value keeps the selection.
        if (sheetState.state.i() == SheetValue.Hidden && sheetState.state.o() == SheetValue.Hidden) {
            // Sending null keeps the view model's selection in step with the local reset below.
            viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(null))
            selectedCommentId = null
            shouldForceAllTab = false
        }
    }
    CommentsBottomSheetScaffold(
        sheetState,
        data?.url,
        selectedCommentId,
        enabled,
        modifier,
        isStandalone = false,
        shouldForceAllTab = shouldForceAllTab
    ) {
        val onBack = callbacks.onBack
        val onOpenArticle = callbacks.onOpenArticle
        val onOpenFeedback = callbacks.onOpenFeedback
        val onShare = callbacks.onShare
        ConversationsFeed(
            onBack,
            { commentId, _, articleData ->
                viewModel.handleIntent(
                    ConversationsViewModelIntent.SelectArticleComments(
                        articleData
                    )
                )
                // Picking a single comment pins its id and clears the forced tab, so an earlier
                // article-level open does not carry over.
                selectedCommentId = commentId
                shouldForceAllTab = false
                scope.launch {
                    sheetState.state.r()
                }
            },
            { articleData ->
                viewModel.handleIntent(
                    ConversationsViewModelIntent.SelectArticleComments(
                        articleData
                    )
                )
                // The article-level callback drops any pinned comment and forces the all tab
                // instead.
                selectedCommentId = null
                shouldForceAllTab = true
                scope.launch {
                    sheetState.state.r()
                }
            },
            onOpenArticle,
            onOpenFeedback,
            onShare,
            viewModel
        )
    }
}

/**
 * Tablet variant with the same state and flow as PhoneLayout, but using a side drawer. It adds an
 * onClose that launches g(), as the back handler does, and asks the feed for a permanent FAB.
 */
@Composable
internal fun TabletLayout(
    callbacks: FeedCallbacks,
    enabled: Boolean,
    modifier: LayoutModifier,
    viewModel: ConversationsFeedViewModel,
    data: ArticleData?
) {
    var selectedCommentId by remember { mutableStateOf<Long?>(null) }
    var shouldForceAllTab by remember { mutableStateOf(false) }
    val drawerState = rememberCommentsDrawerState()
    val scope = rememberCoroutineScope()
    BackHandler(drawerState.n()) {
        scope.launch {
            drawerState.g()
        }
    }
    // Clears the selection once the drawer has settled in the closed state.
    LaunchedEffect(drawerState.n()) {
        // Unlike the phone check, this needs n() to be false as well as m() equal to Closed. Keyed
        // on n(), it reruns whenever n() changes.
        if (!drawerState.n() && drawerState.m() == DrawerValue.Closed) {
            viewModel.handleIntent(ConversationsViewModelIntent.SelectArticleComments(null))
            selectedCommentId = null
            shouldForceAllTab = false
        }
    }
    CommentsDrawerScaffold(
        drawerState,
        data?.url,
        selectedCommentId,
        enabled,
        modifier,
        isStandalone = false,
        shouldForceAllTab = shouldForceAllTab,
        onClose = {
            scope.launch {
                drawerState.g()
            }
        }
    ) {
        // The inner scaffold gets zero content insets via windowInsetsOf(0).
        ScreenScaffold(contentWindowInsets = windowInsetsOf(0)) { _ ->
            val onBack = callbacks.onBack
            val onOpenArticle = callbacks.onOpenArticle
            val onOpenFeedback = callbacks.onOpenFeedback
            val onShare = callbacks.onShare
            ConversationsFeed(
                onBack,
                { commentId, _, articleData ->
                    viewModel.handleIntent(
                        ConversationsViewModelIntent.SelectArticleComments(
                            articleData
                        )
                    )
                    // Same selection steps as the phone layout, but launches o() on the drawer
                    // state instead of r() on the sheet.
                    selectedCommentId = commentId
                    shouldForceAllTab = false
                    scope.launch {
                        drawerState.o()
                    }
                },
                { articleData ->
                    viewModel.handleIntent(
                        ConversationsViewModelIntent.SelectArticleComments(
                            articleData
                        )
                    )
                    selectedCommentId = null
                    shouldForceAllTab = true
                    scope.launch {
                        drawerState.o()
                    }
                },
                onOpenArticle,
                onOpenFeedback,
                onShare,
                viewModel,
                usePermanentFab = true
            )
        }
    }
}
