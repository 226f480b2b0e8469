/*
 * Draws a full-width coloured footer under a comment thread, with an optional timestamp slot and,
 * for the expand actions, a button that shows how many replies are hidden. The hidden count
 * arrives as text and is parsed, and the button is shown only when it is an integer. A click sends
 * the given expand action back through onExpandAction. Two previews show the expand and collapse
 * states inside CommentsTheme.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.button.ExpandMoreButton
import kotlin.text.toIntOrNull
import unnamed.SpacingTokens

@Composable
public fun BranchingFooterView(
    isLastReply: Boolean,
    replyOrRepliesText: String,
    expandAction: CommentsIntent.ExpandAction,
    expandedTimestampText: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    footerColor: Color = LocalCommentsTheme.current.footerColor,
    onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
) {
    // With IntrinsicSize.Max height, the strip is as tall as its tallest child while filling the
    // width with footerColor.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(footerColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The timestamp slot is drawn for every action, and only the expand cases add a button
            // after it.
            expandedTimestampText?.invoke()

            when (expandAction) {
                is CommentsIntent.ExpandAction.NoAction -> {}
                is CommentsIntent.ExpandAction.CollapseAll -> {}
                is CommentsIntent.ExpandAction.ExpandAll,
                is CommentsIntent.ExpandAction.ExpandSelected -> {
                    // If the text is not an integer, such as "" or "15 replies", return@Row leaves
                    // the Row lambda, so only the timestamp remains; "15" gives a button with
                    // count 15.
                    val totalRepliesHidden = replyOrRepliesText.toIntOrNull() ?: run { return@Row }
                    Column(
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Spacer(modifier = Modifier.size(SpacingTokens.spacerSize))
                        // The click lambda is remembered with onExpandAction and expandAction as
                        // keys, so it keeps its identity across recompositions and changes only
                        // when either of them changes.
                        val onClick = remember(onExpandAction, expandAction) {
                            { onExpandAction(expandAction) }
                        }
                        ExpandMoreButton(
                            count = totalRepliesHidden,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }

}

/**
 * Expand state: ExpandAll with the text "15" draws the button.
 */
@Preview()
@Composable
private fun BranchingFooterPreview() {
    CommentsTheme {
        BranchingFooterView(
            modifier = Modifier,
            isLastReply = false,
            replyOrRepliesText = "15",
            expandAction = CommentsIntent.ExpandAction.ExpandAll(1L, 0),
            expandedTimestampText = null,
            onExpandAction = {}
        )
    }
}

/**
 * Collapse state: CollapseAll draws no button and the timestamp slot is null, so only the coloured
 * strip remains.
 */
@Preview()
@Composable
private fun BranchingFooterCollapseAllPreview() {
    CommentsTheme {
        BranchingFooterView(
            modifier = Modifier,
            isLastReply = false,
            replyOrRepliesText = "",
            expandAction = CommentsIntent.ExpandAction.CollapseAll(1L),
            expandedTimestampText = null,
            onExpandAction = {}
        )
    }
}
