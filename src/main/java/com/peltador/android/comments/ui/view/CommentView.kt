/*
 * Renders one comment as a Compose row. On the left is optional side content whose height follows
 * the measured height of the comment column. On the right is that column, which stacks linked
 * text, the header, the action bar and any expanded replies. The column's padding depends on the
 * branching-replies flag and on where the row sits in the reply tree. When the comment is
 * selected, drawBehind paints a highlight that extends past the column's edges and fades out over
 * a fixed duration. When the fade ends, a callback clears the local highlight flag and the plain
 * background is drawn from then on. The previews show combinations of the optional slots.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentViewStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

import kotlin.Pair

import unnamed.SpacingTokens

/**
 * Length of the highlight fade in milliseconds, used as the tween duration that takes the
 * highlight alpha from 1 down to 0.
 */
private const val HIGHLIGHT_COMMENT_ANIMATION_DURATION = 3000
/**
 * Distance the highlight rectangle extends past each edge that is allowed to bleed; it is
 * converted to pixels inside drawBehind, so it scales with screen density.
 */
private val HIGHLIGHT_BLEED = 10.dp

/**
 * Displays a single comment and any expanded replies
 * @param modifier: modifier to be used on the outer layout holding the comment view
 * @param foregroundContent: content shown beside the comment, sized to the comment's measured height
 */
@Composable
fun CommentView(
    row : CommentWithRepliesControlRow<out CommentUiData<BaseCommentUiData>>,
    headerLeadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isBranchingRepliesFeatureEnabled: Boolean = false,
    depth:Int =1,
    index:Int = -1,
    replyText:String = "",
    isSelected: Boolean = false,
    icon: @Composable (() -> Unit)? = null,
    actionBar: @Composable() () -> Unit = {
        HtmlText(
            row.comment.commentBody,
            Modifier.testTag("Comment Text"),
            replyText = replyText,
        )
    },
    linkedText: @Composable (() -> Unit)? = null,
    foregroundContent: @Composable (RowScope.() -> Unit)? = null,
    expandReplies: @Composable (() -> Unit)? = null,
    interCommentPadding: Dp = com.peltador.android.comments.ui.view.interCommentPadding,
) {
    // Passed to CommenterInfo as showBadge, so only reporter replies get the badge.
    val isReporterReply = row.comment.isReporterReply

    // Keyed on isSelected, so a new isSelected value resets the flag to that value. Because the
    // value is saved, a highlight that already finished and set the flag to false stays off after
    // the state is restored.
    var isHighlightAnimating by rememberSaveable(isSelected) { mutableStateOf(isSelected) }
    // Drawn whenever no highlight is running; it comes from the same theme style that
    // animatedBgColor uses for its resting color.
    val commentBackgroundColor = LocalCommentsTheme.current.commentViewStyle.commentBackgroundColor
    // The delegate is read inside drawBehind, so each animated frame only redraws and does not
    // recompose. onHighlighted clears the flag after the fade, which moves drawBehind to its
    // plain-background branch.
    val animatedBgColor by
        animatedBgColor(
            shouldHighlight = isHighlightAnimating,
            onHighlighted = {
                isHighlightAnimating = false
            },
        )
    // Measured column height in pixels. It starts at 0, so the side Box has zero height on the
    // first frame, until onPlaced stores the real height and triggers recomposition.
    var commentHeightPx by remember { mutableIntStateOf(0) }
    Row(
        modifier = modifier,
    ) {
        // Pinned to the comment column's measured height, so foregroundContent is laid out against
        // the same vertical space as the comment.
        Box(
            modifier = Modifier.height(with(LocalDensity.current) { commentHeightPx.toDp() }),
        ) {
          // Invoked with the outer Row as its receiver, so the slot can use RowScope modifiers
          // such as weight or align.
          foregroundContent?.invoke(this@Row)
        }
        Column(
            modifier =
                Modifier
                    // Track measured height so the side content matches the comment.
                    .onPlaced {
                        // Writing the same integer again does not change the state, so
                        // recomposition only follows a real change in height.
                        commentHeightPx = it.size.height
                    }.then(
                        if(isBranchingRepliesFeatureEnabled) {
                            // Branching layout: there is no horizontal padding and no bottom
                            // padding, only a top gap that depends on the row's position among the
                            // replies.
                            Modifier.padding(
                                // Consecutive replies share half of the padding.
                                top = if(row.depth != 0 &&
                                    !row.isFirstReply &&
                                    index <= row.depth
                                ) {
                                    // Half padding is used for a nested, non-first reply whose
                                    // index is at most row.depth. Example: depth 2, not the first
                                    // reply, index 1 gives half; index 3, a first reply, or a
                                    // top-level row gives the full interCommentPadding.
                                    interCommentPadding / 2f
                                } else {
                                    interCommentPadding
                                },
                                bottom = 0.dp,
                            )
                        } else {
                            // Non-branching layout uses fixed token padding on the start, end and
                            // top, whatever the row's depth.
                            Modifier.padding(
                                start = SpacingTokens.horizontalPadding,
                                end = SpacingTokens.horizontalPadding,
                                top = SpacingTokens.topPadding,
                                bottom = 0.dp,
                            )
                        }
                    ).drawBehind {
                    // Both the flag and the animated color are state values read during drawing,
                    // so this block runs again as the fade advances and when the flag turns false.
                    when {
                        // Replies (depth above 0) keep their start edge. Example: a 300×100 px
                        // column, a 10 px bleed, LTR and depth 1 gives offset (0, -10) and size
                        // 310×120; at depth 0 it gives offset (-10, -10) and size 320×120.
                        isHighlightAnimating -> {
                            // Bleed edges for highlight
                            val (offset, size) =
                                highlightBounds(
                                    size = this.size,
                                    bleed = HIGHLIGHT_BLEED.toPx(),
                                    keepStartEdge = row.depth > 0,
                                    layoutDirection = layoutDirection
                                )
                            // drawBehind does not clip by default, so the negative offset lets the
                            // highlight spill outside the column unless a parent clips it.
                            drawRect(
                                color = animatedBgColor,
                                topLeft = offset,
                                size = size,
                            )
                        }

                        else -> drawRect(commentBackgroundColor)
                    }
                    },
        ) {
            // Linked text goes above the header, separated from it by one item spacing.
            if (linkedText != null) {
                linkedText()
                Spacer(
                    modifier =
                        Modifier.height(
                            height = SpacingTokens.itemSpacing,
                        ),
                )
            }
            // Header row order: the caller's leading content, a spacer, the commenter details,
            // then the optional icon at the end.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                headerLeadingContent()
                Spacer(modifier = Modifier.width(SpacingTokens.itemSpacing))
                CommenterInfo(
                    name = row.comment.commenterName,
                    showBadge = isReporterReply,
                    isTimesPick = row.comment.isTimesPick,
                    location = row.comment.commenterLocation,
                    timestamp = row.comment.commenterTime,
                    modifier = Modifier.wrapContentWidth(),
                )
                icon?.invoke()
            }
            Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing))
            // By default this renders the comment body as HTML together with replyText. A caller
            // that supplies actionBar replaces that body rendering completely.
            actionBar.invoke()

            // Display expanded replies
            if (expandReplies != null) {
                // The spacer is only added when a replies slot exists, so comments without replies
                // end straight after the action bar.
                Spacer(
                    modifier =
                        Modifier.height(SpacingTokens.itemSpacing),
                )
                expandReplies.invoke()
                if(row.depth > 0) {
                    // A trailing half gap is added after the replies for nested rows when depth is
                    // in [0, row.depth), or when it equals row.depth and this is not the last
                    // reply. Example: row.depth 2 with depth 1 gets the gap; depth 2 as the last
                    // reply does not; depth 3 does not.
                    if ((depth >= 0 && depth < row.depth) || (depth == row.depth && !row.isLastReply)) {
                        Spacer(modifier = Modifier.height(interCommentPadding / 2f))
                    }
                }
            }
        }
    }
}

/**
 * Top-level comment with linked text and a custom action bar, with no side content and no
 * highlight.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun CommentViewPreview1() {
    CommentsTheme {
        CommentView(
            row=  CommentWithRepliesControlRow.ImmutableComment(
                rowUiData = dummyComments.first(),
                isFirstReply = false,
                isLastReply = true,
                hasDivider = false,
                depth = 0,
            ),
            headerLeadingContent = {},
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 100.dp),
            actionBar = {
                Text(text = "ActionBar", modifier = Modifier.padding(8.dp))
            },
            linkedText = {
                Text(
                    text = "Linked to:",
                    modifier =
                        Modifier
                            .background(
                                color = LocalCommentsTheme.current.commentViewStyle.linkedToBackgroundColor,
                            ).fillMaxWidth()
                            .padding(
                                vertical = SpacingTokens.itemSpacing,
                                horizontal = SpacingTokens.horizontalPadding,
                            ),
                )
            },
        )
    }
}

/**
 * Side content only: the bordered label is sized to the comment column's measured height.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun CommentViewPreview2() {
    CommentsTheme {
        CommentView(
            row=  CommentWithRepliesControlRow.ImmutableComment(
                rowUiData = dummyComments.first(),
                isFirstReply = false,
                isLastReply = true,
                hasDivider = false,
                depth = 0,
            ),
            headerLeadingContent = {},
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 100.dp),
            actionBar = {
                Text(text = "ActionBar", modifier = Modifier.padding(8.dp))
            },
            foregroundContent = {
                Row(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .clip(shape = RectangleShape)
                            .border(
                                0.5.dp,
                                Color.Black,
                                shape = RectangleShape,
                            ).padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The end padding separates the label from the underlined link text next to
                    // it.
                    Text(
                        text = "MOD COMMENT",
                        modifier = Modifier.padding(end = SpacingTokens.itemSpacing),
                    )
                    Text(
                        text = "View Details",
                        modifier =
                            Modifier
                                .drawBehind {
                                    val y = size.height - 1.5f // Adjust underline position

                                    drawLine(
                                        color = Color.DarkGray,
                                        start = Offset(0f, y),
                                        end = Offset(size.width, y),
                                        strokeWidth = 1.5f, // Underline thickness
                                    )
                                },
                    )
                }
            },
        )
    }
}

/**
 * Linked text and side content together, so the side Box's height includes the linked-text block.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun CommentViewPreview3() {
    CommentsTheme {
        CommentView(
            row=  CommentWithRepliesControlRow.ImmutableComment(
                rowUiData = dummyComments.first(),
                isFirstReply = false,
                isLastReply = true,
                hasDivider = false,
                depth = 0,
            ),
            headerLeadingContent = {},
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 100.dp),
            actionBar = {
                Text(text = "ActionBar", modifier = Modifier.padding(8.dp))
            },
            linkedText = {
                Text(
                    text = "Linked to:",
                    modifier =
                        Modifier
                            .background(LocalCommentsTheme.current.commentViewStyle.linkedToBackgroundColor)
                            .height(20.dp),
                )
            },
            foregroundContent = {
                Row(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .clip(shape = RectangleShape)
                            .border(
                                0.5.dp,
                                Color.Black,
                                shape = RectangleShape,
                            ).padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "MOD COMMENT",
                        modifier = Modifier.padding(end = SpacingTokens.itemSpacing),
                    )
                    Text(
                        text = "View Details",
                        modifier =
                            Modifier
                                .drawBehind {
                                    val y = size.height - 1.5f

                                    drawLine(
                                        color = Color.DarkGray,
                                        start = Offset(0f, y),
                                        end = Offset(size.width, y),
                                        strokeWidth = 1.5f, // Underline thickness
                                    )
                                },
                    )
                }
            },
        )
    }
}

/**
 * isSelected is true, so this preview starts with the highlight and fades it out; it also fills
 * the replies slot, which adds the spacing before the replies.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun CommentViewPreview4() {
    CommentsTheme {
        CommentView(
            row=  CommentWithRepliesControlRow.ImmutableComment(
                rowUiData = dummyComments.first(),
                isFirstReply = false,
                isLastReply = true,
                hasDivider = false,
                depth = 0,
            ),
            headerLeadingContent = {},
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 100.dp),
            isSelected = true,
            actionBar = {
                Text(text = "ActionBar", modifier = Modifier.padding(8.dp))
            },
            linkedText = {
                Text(
                    text = "Linked to:",
                    modifier =
                        Modifier
                            .background(LocalCommentsTheme.current.commentViewStyle.linkedToBackgroundColor)
                            .height(20.dp),
                )
            },
            expandReplies = {
                Box(
                    modifier =
                        Modifier
                            .background(
                                color = Color.Gray.copy(alpha = 0.2f),
                                shape = RectangleShape,
                            ).clickable(onClick = {
                            }).animateContentSize()
                            .fillMaxWidth()
                            .height(40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "Reply to Comment",
                        color = Color.Black.copy(alpha = 0.8f),
                        fontSize = 14.sp,
                    )
                }
            },
        )
    }
}

/**
 * Returns the spacing token when branching replies are on, and a fixed 14.dp otherwise.
 */
fun commentsHorizontalPadding(isBranchingRepliesFeatureEnabled: Boolean): Dp {
    return if (isBranchingRepliesFeatureEnabled) {
        SpacingTokens.horizontalPadding
    } else 14.dp
}

/**
 * Returns a State whose value the caller reads while drawing. When the fade completes, it calls
 * onHighlighted exactly once.
 */
@Composable
private fun animatedBgColor(
    shouldHighlight: Boolean,
    onHighlighted: () -> Unit,
    commentViewStyle: CommentViewStyle = LocalCommentsTheme.current.commentViewStyle,
): State<Color> {
    val bgColor = commentViewStyle.commentBackgroundColor
    val highlightColor = commentViewStyle.commentHighlightColor
    // Not keyed, so the initial value comes from the first composition's background color; all
    // later values are written by the effect below.
    val animatedColor = remember { mutableStateOf(bgColor) }
    // Restarts whenever shouldHighlight changes. A restart cancels a running animate call, so the
    // code after it does not run and onHighlighted is not called for a fade that was interrupted.
    LaunchedEffect(shouldHighlight) {
        when {
            // Without a highlight the color rests on the background; this branch also runs again
            // after onHighlighted clears the caller's flag.
            !shouldHighlight -> animatedColor.value = bgColor
            else -> {
                // Jumps straight to the full highlight color before the fade starts, so the first
                // highlighted frame is fully opaque.
                animatedColor.value = highlightColor
                // Fade the highlight out, then settle on the background color.
                animate(
                    initialValue = 1f,
                    targetValue = 0f,
                    animationSpec =
                        tween(
                            durationMillis = HIGHLIGHT_COMMENT_ANIMATION_DURATION,
                        ),
                ) { alpha, _ ->
                    animatedColor.value = highlightColor.copy(alpha = alpha)
                }
                // Switches back to the opaque background color before notifying the caller, so the
                // last drawn color does not stay as a transparent highlight.
                animatedColor.value = bgColor
                onHighlighted.invoke()
            }
        }
    }
    return animatedColor
}

/**
 * Computes the top-left offset and size of the comment highlight rectangle.
 *
 * The highlight bleeds by [bleed] past the top, bottom and end edges of the container. The start
 * edge (left side for LTR, right side for RTL) bleeds by the same amount unless [keepStartEdge]
 * is set, in which case it stays on the container's start edge.
 *
 * @param size The size of the container being highlighted.
 * @param bleed The full amount of bleed to apply.
 * @param keepStartEdge True to keep the highlight from bleeding past the start edge.
 * @param layoutDirection The current layout direction.
 *
 * @return The top-left [Offset] and [Size] of the highlight bounds to be drawn in the DrawScope
 *   when the container's origin is (0,0).
 */
fun highlightBounds(size: Size, bleed: Float, keepStartEdge: Boolean, layoutDirection: LayoutDirection): Pair<Offset, Size> {
    // When the start edge is kept it gets no bleed; the other three edges always receive the full
    // bleed.
    val startBleed = if (keepStartEdge) 0f else bleed

    // Maps the logical start side onto the physical left or right. Example: RTL, keepStartEdge
    // true and bleed 10 give a left bleed of 10 and a right bleed of 0.
    val xBleedLeft = if (layoutDirection == LayoutDirection.Ltr) startBleed else bleed
    val xBleedRight = if (layoutDirection == LayoutDirection.Ltr) bleed else startBleed

    // The negative offset shifts the rectangle up, and to the left by the left bleed, relative to
    // the container's origin. With bleed 0 it matches the container exactly.
    val offset = Offset(-xBleedLeft, -bleed)
    // Width adds both side bleeds and height adds the bleed twice. Example: a 300×100 container
    // with bleed 10 in RTL, keeping the start edge, gives 310×120.
    val highlightSize =
        Size(
            width = size.width + xBleedLeft + xBleedRight,
            height = size.height + 2 * bleed,
        )
    return offset to highlightSize
}
