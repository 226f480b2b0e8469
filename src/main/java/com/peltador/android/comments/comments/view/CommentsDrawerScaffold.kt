package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/** Width of the comments drawer on a tablet. */
private val CommentsDrawerWidth = 420.dp

/** Remembers the state of the comments drawer, which starts closed. */
@Composable
fun rememberCommentsDrawerState(): DrawerState = rememberDrawerState(DrawerValue.Closed)

/**
 * The tablet form of the comments sheet: [content] with a modal drawer on its end side that shows
 * the comments of [closeSheetPathOrUrl] from [openCommentStartDestination], with [unitIfString] as
 * the highlighted comment, [openSelection] forcing the All tab and [closedCloseUrl] as the title of
 * its top bar. The drawer's close button calls [onCommentsHeaderClicked]; dismissing the panel
 * calls [onBackClicked]. The drawer can be swiped only while it is open; a tap on the content
 * beside it closes it, over a scrim when [enableDrawerScrim]. [drawerTag] is the drawer's test tag.
 */
@Composable
fun CommentsDrawerScaffold(
    drawerState: DrawerState,
    closeSheetPathOrUrl: String?,
    openCommentStartDestination: CommentsStartDestination,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    openCommentUrlIfUri: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    unitIfString: Long = -1L,
    openSelection: Boolean = false,
    closedCloseUrl: String = "",
    onCommentsHeaderClicked: () -> Unit = {},
    enableDrawerScrim: Boolean = true,
    drawerTag: String = "",
    content: @Composable () -> Unit,
) {
    val outerDirection = LocalLayoutDirection.current
    // The drawer opens from the end side: the material drawer is laid out mirrored and each side
    // of it gets the outer direction back.
    val mirrored = if (outerDirection == LayoutDirection.Ltr) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides mirrored) {
        ModalNavigationDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides outerDirection) {
                    ModalDrawerSheet(
                        modifier = Modifier.width(CommentsDrawerWidth).fillMaxHeight().testTag(drawerTag),
                        drawerContainerColor = LocalCommentsTheme.current.backgroundColor,
                    ) {
                        DrawerTopBar(title = closedCloseUrl, onClose = onCommentsHeaderClicked)
                        if (closeSheetPathOrUrl != null && closeSheetPathOrUrl.isNotBlank()) {
                            CommentsContent(
                                enabled = isDarkTheme,
                                commentsUrl = closeSheetPathOrUrl,
                                startDestination = openCommentStartDestination,
                                isVisible = drawerState.targetValue == DrawerValue.Open,
                                onDismiss = onBackClicked,
                                isLoading = openCommentUrlIfUri,
                                launchedFromId = unitIfString,
                                subtitle = closedCloseUrl,
                                shouldForceAllTab = openSelection,
                            )
                        }
                    }
                }
            },
            modifier = modifier,
            drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
            scrimColor = if (enableDrawerScrim) DrawerDefaults.scrimColor else Color.Transparent,
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides outerDirection) {
                content()
            }
        }
    }
}

/**
 * The article screen's form: the comments of [data] (none while it is null) from
 * [startDestination]; [canClose] is whether comments are open for the article. Closing the drawer
 * from its top bar or the panel calls [onDrawerRetract]. A tap on the content beside the open
 * drawer closes it through the drawer's scrim; [onContentClick] is called whenever the open drawer
 * starts to close, so a close by any path reaches it.
 */
@Composable
fun CommentsDrawerScaffold(
    drawerState: DrawerState,
    data: String?,
    startDestination: CommentsStartDestination,
    canClose: Boolean,
    enableDrawerScrim: Boolean,
    onDrawerRetract: () -> Unit,
    commentsStableTag: String,
    onContentClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // A close by the scrim shows as the drawer heading to Closed while it was open.
    val closingFromOpen = drawerState.isOpen && drawerState.targetValue == DrawerValue.Closed
    LaunchedEffect(closingFromOpen) {
        if (closingFromOpen) onContentClick()
    }
    CommentsDrawerScaffold(
        drawerState = drawerState,
        closeSheetPathOrUrl = data,
        openCommentStartDestination = startDestination,
        isDarkTheme = canClose,
        modifier = modifier,
        onBackClicked = onDrawerRetract,
        onCommentsHeaderClicked = onDrawerRetract,
        enableDrawerScrim = enableDrawerScrim,
        drawerTag = commentsStableTag,
        content = content,
    )
}
