/*
 * Draws the colored vertical thread lines shown beside nested comment rows.
 * ColorfulVerticalDivider, given a row, switches the layout to right-to-left and walks up the
 * row's parentRow chain, emitting one gap and one bar per nesting level.
 * ColorfulVerticalRepliesDivider emits a single bar for the row itself. Each bar's color comes
 * from the comment's own thread line color, else the reporter color, else the style's color for
 * the first letter of the commenter name. VerticalDivider draws plain thin bars in one color,
 * either one per level or a single bar after a fixed gap.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.VerticalDividerStyle
import kotlinx.collections.immutable.persistentListOf
import unnamed.SpacingTokens

/**
 * Maps each lowercase letter a through z to a thread line color; a name starting with any other
 * character has no entry here.
 */
val verticalDividerColorMap: Map<String, Color> = mapOf(
    "a" to Color(0xFFFFC9C9),
    "b" to Color(0xFFF2CFBF),
    "c" to Color(0xFFE9D3AF),
    "d" to Color(0xFFE5DD97),
    "e" to Color(0xFFD6DCA2),
    "f" to Color(0xFFEAD3E0),
    "g" to Color(0xFFDED3EC),
    "h" to Color(0xFFD0D8E6),
    "i" to Color(0xFFC6DCEB),
    "j" to Color(0xFFC6E5EB),
    "k" to Color(0xFFB6E4E0),
    "l" to Color(0xFFB5E5D1),
    "m" to Color(0xFFC1DFC0),
    "n" to Color(0xFFD3E0AB),
    "o" to Color(0xFFDBE1B0),
    "p" to Color(0xFFCBDED7),
    "q" to Color(0xFFCDDDCC),
    "r" to Color(0xFFDADDC9),
    "s" to Color(0xFFDDDCC6),
    "t" to Color(0xFFE1DECF),
    "u" to Color(0xFFFFC9C9),
    "v" to Color(0xFFF2CFBF),
    "w" to Color(0xFFE9D3AF),
    "x" to Color(0xFFE5DD97),
    "y" to Color(0xFFD6DCA2),
    "z" to Color(0xFFEAD3E0)
)

val defaultVerticalDividerColor: Color = Color(0xFFCBDED7)

/**
 * Used as the top inset of the bar at a comment's own level, so that bar starts below the
 * comment's top edge.
 */
val interCommentPadding = SpacingTokens.horizontalPadding

/**
 * The row's own depth becomes the level count, and depth is the lower bound, so levels at or below
 * depth are skipped. The deepest row's bar is emitted first, so in right-to-left order it sits
 * rightmost and each ancestor's bar lands further left.
 */
@Composable
fun ColorfulVerticalDivider(
    comment: CommentWithRepliesControlRow<out CommentUiData<*>>,
    modifier: Modifier = Modifier,
    width: Dp = Dimens.dividerWidth,
    hasDivider: Boolean = false,
    depth: Int = 0,
    style: VerticalDividerStyle = LocalCommentsTheme.current.verticalDividerStyle,
    padding: Dp = interCommentPadding,
    // this is RTL to keep the dividers starting from the right side
) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    Row(modifier = modifier) {
        ColorfulVerticalDividerImpl(
            comment,
            comment.depth,
            width = width,
            hasDivider = hasDivider,
            style = style,
            depth = depth,
            padding = padding,
        )
    }
}

/**
 * The spacer comes before the bar in emission order, so under the right-to-left provider it sits
 * to the bar's right. The modifier is applied to the bar only.
 */
@Composable
fun ColorfulVerticalDivider(
    modifier: Modifier = Modifier,
    width: Dp = Dimens.dividerWidth,
    hasDivider: Boolean = false,
    color: Color = LocalCommentsTheme.current.verticalDividerStyle.defaultColor,
    padding: Dp = interCommentPadding,
) {
    // gap placed before the divider
    Spacer(modifier = Modifier.width(Dimens.dividerGap))
    // Padding is applied before background, so with hasDivider the colored area begins padding
    // below the top while the box still fills the full height.
    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .padding(top = if (hasDivider) padding else 0.dp)
            .background(color),
    )
}

// Draws one divider per level, walking up through the parent rows.
@Composable
private fun ColorfulVerticalDividerImpl(
    comment: CommentWithRepliesControlRow<out CommentUiData<*>>?,
    commentDepth: Int,
    modifier: Modifier = Modifier,
    width: Dp = Dimens.dividerWidth,
    hasDivider: Boolean = false,
    style: VerticalDividerStyle = LocalCommentsTheme.current.verticalDividerStyle,
    depth: Int = 0,
    maxDepth: Int = commentDepth,
    padding: Dp = interCommentPadding,
) {
    // Recursion stops when the chain runs out or the remaining level count reaches the lower
    // bound. For example, with depth 0 and a depth-2 row whose parent has no parent, two bars are
    // drawn and the third call returns.
    if (comment == null || maxDepth <= depth) return
    // Precedence is: an explicit thread line color, then the reporter color, then the color keyed
    // by the name's first letter.
    val color = when {
        comment.comment.threadLineColor != null -> {
            val threadLineColor = comment.comment.threadLineColor!!
            // The light or dark variant follows the system dark setting, not the app theme.
            Color(if (isSystemInDarkTheme()) threadLineColor.dark else threadLineColor.light)
        }

        comment.comment.isReporterReply -> style.reporterColor
        else -> {
            // An empty name, or a first character with no entry in the style's map, falls back to
            // the style's default color.
            comment.comment.commenterName.firstOrNull()?.toString()?.lowercase()
                ?.let { style.colorMap[it] } ?: style.defaultColor
        }
    }

    // Only the starting row matches commentDepth, so only the innermost bar gets the top inset.
    // Ancestor bars run the full height to join the lines above.
    ColorfulVerticalDivider(
        modifier = Modifier,
        width = width,
        hasDivider = if (hasDivider && comment.depth == commentDepth) true else false,
        color = color,
        padding = padding
    )

    // The lower bound depth stays fixed while maxDepth drops by one per level. The number of bars
    // is therefore the smaller of commentDepth minus depth and the number of rows in the chain.
    ColorfulVerticalDividerImpl(
        comment.parentRow,
        commentDepth,
        modifier,
        width,
        hasDivider,
        style,
        depth,
        maxDepth.dec(),
        padding,
    )
}

@Composable
@Preview(showBackground = true)
private fun ColorfulVerticalDividerPreview() {
    // Builds a two-row chain: a depth-2 row by "Lean" whose parent is a depth-1 row by "Alice".
    // The preview draws two bars, colored by the style's entries for l and a.
    val comment = BaseCommentUiData(
        id = 1,
        parentId = null,
        commenterName = "Alice",
        commenterTime = "",
        commentBody = "",
        commenterLocation = "",
        depth = 0,
        replyCount = 0,
        replies = persistentListOf(),
        replyToId = 0,
        expansionState = ExpansionStateUi.EXPANDED,
        isFlagged = false,
        recommendations = 0,
        isRecommended = false,
    )
    val commentWithRepliesRow = CommentWithRepliesControlRow(
        id = "1",
        depth = 1,
        comment = comment,
        parentRow = null,
        isReply = true,
        isFirstReply = true,
        isLastReply = false,
        repliesControlAction = null,
    )
    val comment2 = BaseCommentUiData(
        id = 2,
        parentId = 1,
        commenterName = "Lean",
        commenterTime = "",
        commentBody = "",
        commenterLocation = "",
        depth = 0,
        replyCount = 1,
        replies = persistentListOf(),
        replyToId = 1,
        expansionState = ExpansionStateUi.EXPANDED,
        isFlagged = false,
        recommendations = 0,
        isRecommended = false,
    )
    val commentWithRepliesRow2 = CommentWithRepliesControlRow(
        id = "2",
        depth = 2,
        comment = comment2,
        parentRow = commentWithRepliesRow,
        isReply = true,
        isFirstReply = true,
        isLastReply = true,
        repliesControlAction = null,
    )

    CommentsTheme() {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)) {
                ColorfulVerticalDivider(
                    comment = commentWithRepliesRow2
                )
        }
    }
}

/**
 * Shares the color rules and the right-to-left wrapper with ColorfulVerticalDivider, but does not
 * walk parent rows. It draws at most one bar, with no gap and no top inset.
 */
@Composable
fun ColorfulVerticalRepliesDivider(
    comment: CommentWithRepliesControlRow<out CommentUiData<*>>,
    modifier: Modifier = Modifier,
    width: Dp = Dimens.dividerWidth,
    depth: Int = 0,
    style: VerticalDividerStyle = LocalCommentsTheme.current.verticalDividerStyle,
    // this is RTL to keep the dividers starting from the right side
) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    Row(modifier = modifier) {
        ColorfulVerticalRepliesDividerImpl(
            comment,
            width = width,
            style = style,
            depth = depth,
        )
    }
}

@Composable
private fun ColorfulVerticalRepliesDividerImpl(
    comment: CommentWithRepliesControlRow<out CommentUiData<*>>?,
    modifier: Modifier = Modifier,
    width: Dp = Dimens.dividerWidth,
    style: VerticalDividerStyle = LocalCommentsTheme.current.verticalDividerStyle,
    depth: Int = 0,
) {
    // Nothing is drawn unless the row is deeper than depth.
    if (comment == null || comment.depth <= depth) return

    val color = when {
        comment.comment.threadLineColor != null -> {
            val threadLineColor = comment.comment.threadLineColor!!
            Color(if (isSystemInDarkTheme()) threadLineColor.dark else threadLineColor.light)
        }

        comment.comment.isReporterReply -> style.reporterColor
        else -> {
            comment.comment.commenterName.firstOrNull()?.toString()?.lowercase()
                ?.let { style.colorMap[it] } ?: style.defaultColor
        }
    }

    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color),
    )
}

/**
 * With repeated set, it draws count minus one bars, each followed by a gap. Otherwise it draws a
 * single bar only when count exceeds 1. In both modes, a count of 1 or less draws nothing.
 */
@Composable
fun VerticalDivider(
    repeated: Boolean,
    count: Int,
    modifier: Modifier = Modifier,
    width: Dp = Dimens.thinDividerWidth,
    addGap: Boolean = false,
    color: Color = LocalCommentsTheme.current.verticalDividerStyle.defaultColor
) {
    Row(
        modifier = modifier,
    ) {
        if (repeated) {
            // repeat with a zero or negative count runs no iterations. For count 3, bars i = 0 and
            // 1 are drawn, and with addGap only the last one, i = 1, starts a gap below the top.
            repeat(count.dec()) { i ->
                Box(
                    modifier = Modifier
                        .width(width)
                        .fillMaxHeight()
                        .padding(top = if (addGap && i == count.dec().dec()) Dimens.dividerGap else 0.dp)
                        .background(color = color),
                )
                Spacer(modifier = Modifier.width(Dimens.dividerGap))
            }
        } else if (count > 1) {
            // The single bar is offset by the leading and trailing gaps combined, whatever the
            // count.
            Spacer(modifier = Modifier.width(Dimens.leadingGap + Dimens.trailingGap))
            Box(
                modifier = Modifier
                    .width(width)
                    .fillMaxHeight()
                    .background(color = color),
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun VerticalDividerPreview() {
    // Covers both modes. The repeated row with count 2 draws one bar with the top gap, the counts
    // 3 and 2 each draw one offset bar, and count 1 draws nothing.
    CommentsTheme() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            VerticalDivider(repeated = true, count = 2, addGap = true)
            VerticalDivider(repeated = false, count = 3)
            VerticalDivider(repeated = false, count = 2)
            VerticalDivider(repeated = false, count = 1)
        }
    }
}
