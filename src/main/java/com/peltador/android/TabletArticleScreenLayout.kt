/*
 * Hosts article content inside a comments drawer scaffold for the tablet layout. The
 * showCommentsPanel flag opens or shuts the drawer, and once the drawer has opened, its own open
 * state reports closes back through onHideComments and onClearDeepLinkCommentId. Back presses,
 * drawer retraction and content clicks each go through a small helper that starts the close on the
 * composition's coroutine scope and then calls onHideComments at once.
 */
package com.peltador.android

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.peltador.android.comments.comments.view.CommentsDrawerScaffold
import com.peltador.android.comments.comments.view.CommentsStartDestination
import com.peltador.android.comments.comments.view.rememberCommentsDrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TabletArticleScreenLayout(
    showCommentsPanel: Boolean,
    startCommentId: Long?,
    commentsUrl: String?,
    isCommentsAvailable: Boolean,
    onHideComments: () -> Unit,
    onClearDeepLinkCommentId: () -> Unit,
    commentsTag: String = "",
    content: @Composable () -> Unit,
) {
    val drawerState = rememberCommentsDrawerState()
    val scope = rememberCoroutineScope()

    // Back is only intercepted while the drawer is open, so at other times it passes on to the
    // next handler.
    BackHandler(enabled = drawerState.isOpen) {
        closeCommentsDrawerThen(
            scope = scope,
            onDone = onHideComments,
            drawerState = drawerState,
        )
    }

    // Keyed on the flag, this reruns only when the flag flips, and a flip during an animation
    // cancels the open or close call still in progress.
    LaunchedEffect(showCommentsPanel) {
        if (showCommentsPanel) drawerState.open() else drawerState.close()
    }

    // Runs whenever the drawer's open state changes, so a close by any path after the drawer has
    // opened, including back, scrim or swipe, hides comments and clears the deep-link comment id.
    // The helpers below also call onHideComments, so it can run twice for one close.
    val drawerHasOpened = remember { mutableStateOf(false) }
    LaunchedEffect(drawerState.isOpen) {
        if (drawerState.isOpen) {
            // Without this flag, the drawer being closed at first composition would fire both
            // callbacks before the user ever opened comments.
            drawerHasOpened.value = true
        } else if (drawerHasOpened.value) {
            onHideComments()
            onClearDeepLinkCommentId()
        }
    }

    val destination = CommentsStartDestination.from(startCommentId)

    // Passing null data while the panel is hidden keeps commentsUrl from the scaffold until
    // comments are requested.
    CommentsDrawerScaffold(
        drawerState = drawerState,
        data = if (showCommentsPanel) commentsUrl else null,
        startDestination = destination,
        canClose = isCommentsAvailable,
        enableDrawerScrim = true,
        onDrawerRetract = {
            collapseCommentsDrawerThen(
                scope = scope,
                onDone = onHideComments,
                drawerState = drawerState,
            )
        },
        commentsStableTag = commentsTag,
        onContentClick = {
            retractCommentsDrawerThen(
                scope = scope,
                onDone = onHideComments,
                drawerState = drawerState,
            )
        },
        content = { content() },
    )
}

/**
 * close() suspends for the animation inside the launched coroutine, so onDone runs before the
 * drawer has finished closing.
 */
private fun closeCommentsDrawerThen(scope: CoroutineScope, onDone: () -> Unit, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
    onDone()
}

/**
 * Used for drawer retraction; it starts the close and calls onDone in the same order as the back
 * handler's helper.
 */
private fun collapseCommentsDrawerThen(scope: CoroutineScope, onDone: () -> Unit, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
    onDone()
}

/**
 * Used when the article content is clicked; the close runs in the background while onDone fires
 * straight away.
 */
private fun retractCommentsDrawerThen(scope: CoroutineScope, onDone: () -> Unit, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
    onDone()
}
