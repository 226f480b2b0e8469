/*
 * Renders CommentView in the Compose preview under four configurations, each built from a
 * hard-coded BaseCommentUiData wrapped in a CommentWithRepliesControlRow with postId "0", depth 1,
 * and no parent, cursor, loading or load-more state. The previews differ in which slots they fill
 * and in a few flags: the avatar content, a header row with a kebab menu, the isPreview switch,
 * ageString, isCollapsed, and whether placeholderContent holds an ActionBar. No state is shared
 * between them. The only mutable state is each header's own remembered menu flag. Apart from the
 * menu's open and close handler, every callback is an empty lambda, so nothing reaches a view
 * model.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuButton

import kotlinx.collections.immutable.persistentListOf
/**
 * Smallest configuration: content and placeholderContent are empty lambdas, and header and
 * isPreview are left at CommentView's defaults. It is the only preview whose VerticalDivider is
 * built with isPreview = false.
 */
@Preview(
    showBackground = true,
    name = "CommentView - Basic",
)
@Composable
fun CommentViewBasicPreview() {
    // The comment text mixes curly quotes, an embedded "\n" break and an HTML anchor tag, so the
    // preview shows how CommentView lays out long, multi-line text containing markup. The same
    // text is reused in all four previews, always with isMine true and a four-digit replyCount of
    // 1009.
    val commentData = BaseCommentUiData(
        commentId = 0,
        commentNumber = null,
        authorDisplayName = "Alex Reader",
        locationString = "Brooklyn, NY",
        ageString = "17 hours ago",
        commentText = "“Yoga is all about being in the moment, “ and cats are in the moment “all the time,” said Dana Fielding, one of two yoga instructors at Meow Parlour, a cat shelter and cafe in Lower Manhattan that, like a growing number of places across the country, offers yoga classes with cats.\nHow about this style\n<a href=\"http://www.google.com\" target=\"_blank\">http://www.google.com</a>",
        isMine = true,
        isCollapsed = false,
        pick = "",
        recommendations = 10,
        parentId = -1L,
        replies = persistentListOf(),
        depth = 1,
        expansionStateUi = ExpansionStateUi.EXPANDED,
        canReply = true,
        replyCount = 1009,
        isReported = false,
    )
    // The row and commentData both say depth 1, while the divider passed as actionBarMaybeModifier
    // is drawn with depth 2; the values are supplied independently here.
    CommentView(
        commentWithRepliesControlRow = CommentWithRepliesControlRow(
            postId = "0",
            depth = 1,
            commentUiData = commentData,
            parent = null,
            isLoadingReplies = false,
            showLoadMore = false,
            isLastReply = false,
            cursor = null
        ),
        content = { },
        actionBarMaybeModifier = { VerticalDivider(isPreview = false, depth = 2) },
        placeholderContent = { }
    )
}

/**
 * Fullest configuration: it fills the avatar content, adds a header with a trailing kebab menu,
 * puts an ActionBar in placeholderContent and passes isPreview = true to CommentView.
 */
@Preview(
    showBackground = true,
    name = "CommentView - Expanded",
)
@Composable
fun CommentViewExpandedPreview() {
    // Same data as the Basic preview except commentId 1 and an empty ageString.
    val commentData = BaseCommentUiData(
        commentId = 1,
        commentNumber = null,
        authorDisplayName = "Alex Reader",
        locationString = "Brooklyn, NY",
        ageString = "",
        commentText = "“Yoga is all about being in the moment, “ and cats are in the moment “all the time,” said Dana Fielding, one of two yoga instructors at Meow Parlour, a cat shelter and cafe in Lower Manhattan that, like a growing number of places across the country, offers yoga classes with cats.\nHow about this style\n<a href=\"http://www.google.com\" target=\"_blank\">http://www.google.com</a>",
        isMine = true,
        isCollapsed = false,
        pick = "",
        recommendations = 10,
        parentId = -1L,
        replies = persistentListOf(),
        depth = 1,
        expansionStateUi = ExpansionStateUi.EXPANDED,
        canReply = true,
        replyCount = 1009,
        isReported = false,
    )
    // The ActionBar is configured separately from commentData. It has its own counts (1000
    // recommendations and replies against commentData's 10 and 1009), isItemCollapsed true against
    // isCollapsed false, and an empty replies list. CollapseAll receives 1L, the same value as
    // commentId here.
    CommentView(
        commentWithRepliesControlRow = CommentWithRepliesControlRow(
            postId = "0",
            depth = 1,
            commentUiData = commentData,
            parent = null,
            isLoadingReplies = false,
            showLoadMore = false,
            isLastReply = false,
            cursor = null
        ),
        content = { AvatarView(isPreview = true, authorDisplayName = "Morgan", imageUrl = null, isVerified = false) },
        header = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Inside a Row, weight(1f) lets the spacer take all free width, pushing the kebab
                // button after it to the row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The open flag is held with remember inside the header lambda, so it survives
                // recomposition. KebabMenuButton takes the flag and a callback instead of owning
                // the state, so writing the new value back in onExpandedChange is what lets the
                // menu open and close in an interactive preview.
                var expanded by remember { mutableStateOf(false) }
                // Menu item clicks go to an empty lambda, so a selection in the preview triggers
                // no action from this code.
                KebabMenuButton(
                    isPreview = false,
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    onMenuItemClick = { }
                )
            }
        },
        isPreview = true,
        actionBarMaybeModifier = { VerticalDivider(isPreview = true, depth = 2) },
        placeholderContent = {
            ActionBar(
                isPreview = true,
                parameters = ActionBarParameters(
                    isItemCollapsed = true,
                    isLoggedIn = true,
                    replies = persistentListOf(),
                    isFlaggedOrMine = true,
                    isRecommended = false,
                    isReported = false,
                    recommendationsCount = 1000,
                    replyCount = 1000,
                    displayConfig = DisplayConfigUiModel(),
                    onExpandAction = {},
                    parentIsMine = true,
                    expandAction = CommentsIntent.ExpandAction.CollapseAll(1L)
                ),
                content = { },
            )
        }
    )
}

/**
 * Reply configuration: no avatar or header, but an ActionBar placeholder. It is the only ActionBar
 * here built without parentIsMine, so that parameter takes ActionBarParameters' default, and
 * CommentView's isPreview is also left at its default.
 */
@Preview(
    showBackground = true,
    name = "CommentView - Reply",
)
@Composable
fun CommentViewReplyPreview() {
    // Identical to the Expanded data apart from ageString, which keeps "17 hours ago".
    val commentData = BaseCommentUiData(
        commentId = 1,
        commentNumber = null,
        authorDisplayName = "Alex Reader",
        locationString = "Brooklyn, NY",
        ageString = "17 hours ago",
        commentText = "“Yoga is all about being in the moment, “ and cats are in the moment “all the time,” said Dana Fielding, one of two yoga instructors at Meow Parlour, a cat shelter and cafe in Lower Manhattan that, like a growing number of places across the country, offers yoga classes with cats.\nHow about this style\n<a href=\"http://www.google.com\" target=\"_blank\">http://www.google.com</a>",
        isMine = true,
        isCollapsed = false,
        pick = "",
        recommendations = 10,
        parentId = -1L,
        replies = persistentListOf(),
        depth = 1,
        expansionStateUi = ExpansionStateUi.EXPANDED,
        canReply = true,
        replyCount = 1009,
        isReported = false,
    )
    // The divider here uses isPreview = true, unlike the Basic preview, while content stays an
    // empty lambda as in Basic.
    CommentView(
        commentWithRepliesControlRow = CommentWithRepliesControlRow(
            postId = "0",
            depth = 1,
            commentUiData = commentData,
            parent = null,
            isLoadingReplies = false,
            showLoadMore = false,
            isLastReply = false,
            cursor = null
        ),
        content = { },
        actionBarMaybeModifier = { VerticalDivider(isPreview = true, depth = 2) },
        placeholderContent = {
            ActionBar(
                isPreview = true,
                parameters = ActionBarParameters(
                    isItemCollapsed = true,
                    isLoggedIn = true,
                    replies = persistentListOf(),
                    isFlaggedOrMine = true,
                    isRecommended = false,
                    isReported = false,
                    recommendationsCount = 1000,
                    replyCount = 1000,
                    displayConfig = DisplayConfigUiModel(),
                    onExpandAction = {},
                    expandAction = CommentsIntent.ExpandAction.CollapseAll(1L)
                ),
                content = { },
            )
        }
    )
}

/**
 * Mirrors the Expanded preview slot for slot; the only difference lies in commentData. Despite the
 * preview's name, the replies list passed in is empty, while replyCount remains 1009.
 */
@Preview(
    showBackground = true,
    name = "CommentView - With Replies",
)
@Composable
fun CommentViewRepliesPreview() {
    // isCollapsed = true is the single change from the Expanded data. expansionStateUi still reads
    // EXPANDED, so the two flags are supplied independently of each other.
    val commentData = BaseCommentUiData(
        commentId = 1,
        commentNumber = null,
        authorDisplayName = "Alex Reader",
        locationString = "Brooklyn, NY",
        ageString = "",
        commentText = "“Yoga is all about being in the moment, “ and cats are in the moment “all the time,” said Dana Fielding, one of two yoga instructors at Meow Parlour, a cat shelter and cafe in Lower Manhattan that, like a growing number of places across the country, offers yoga classes with cats.\nHow about this style\n<a href=\"http://www.google.com\" target=\"_blank\">http://www.google.com</a>",
        isMine = true,
        isCollapsed = true,
        pick = "",
        recommendations = 10,
        parentId = -1L,
        replies = persistentListOf(),
        depth = 1,
        expansionStateUi = ExpansionStateUi.EXPANDED,
        canReply = true,
        replyCount = 1009,
        isReported = false,
    )
    // The ActionBar below repeats the Expanded preview's parameters exactly, so any visual
    // difference between the two previews comes from commentData's isCollapsed alone.
    CommentView(
        commentWithRepliesControlRow = CommentWithRepliesControlRow(
            postId = "0",
            depth = 1,
            commentUiData = commentData,
            parent = null,
            isLoadingReplies = false,
            showLoadMore = false,
            isLastReply = false,
            cursor = null
        ),
        content = { AvatarView(isPreview = true, authorDisplayName = "Morgan", imageUrl = null, isVerified = false) },
        header = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // This header keeps its own remembered flag, so opening the menu in this preview
                // does not open the one in the Expanded preview.
                var expanded by remember { mutableStateOf(false) }
                KebabMenuButton(
                    isPreview = false,
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    onMenuItemClick = { }
                )
            }
        },
        isPreview = true,
        actionBarMaybeModifier = { VerticalDivider(isPreview = true, depth = 2) },
        placeholderContent = {
            ActionBar(
                isPreview = true,
                parameters = ActionBarParameters(
                    isItemCollapsed = true,
                    isLoggedIn = true,
                    replies = persistentListOf(),
                    isFlaggedOrMine = true,
                    isRecommended = false,
                    isReported = false,
                    recommendationsCount = 1000,
                    replyCount = 1000,
                    displayConfig = DisplayConfigUiModel(),
                    onExpandAction = {},
                    parentIsMine = true,
                    expandAction = CommentsIntent.ExpandAction.CollapseAll(1L)
                ),
                content = { },
            )
        }
    )
}
