/*
 * Renders the action row shown under a comment in one of two layouts, plus a header that states a
 * reply count. The public ActionBar uses showBar to choose between two private overloads. Both
 * overloads turn button taps into ActionBarAction values passed to onAction. Each overload
 * remembers its own menu state, so FlagOptionsMenu is composed only after a flag tap or a kebab
 * FLAG item. The showBar-true layout can add an expand-replies button driven by
 * parameters.headerExpandCollapseAction, while the other layout can append LoadRepliesHeader.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.commentViewButton as CommentViewButton
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LoadRepliesStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.button.ExpandRepliesButton
import com.peltador.android.comments.ui.view.button.FlagButton
import com.peltador.android.comments.ui.view.button.RecommendButton
import com.peltador.android.comments.ui.view.button.ReplyButton
import com.peltador.android.comments.ui.view.button.ShareButton
import com.peltador.android.comments.ui.view.button.ShareIconButton
import com.peltador.android.comments.ui.view.button.InReplyThreadButton as ViewThreadButton
import com.peltador.android.comments.ui.view.dropdowns.FlagOptionsMenu
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuButton
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuType
import unnamed.CommentsFonts
import unnamed.CommentsSpacing

/**
 * Action row shown with a comment, offering recommend, reply, share and flag
 * actions through [onAction].
 */
@Composable
fun ActionBar(
    showBar: Boolean,
    parameters: ActionBarParameters,
    onAction: (ActionBarAction) -> Unit,
    content: (@Composable () -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null
) {
    // When showBar is true, a null customContent becomes an empty lambda because that overload's
    // customContent parameter is non-nullable.
    if (showBar) {
        ActionBar(
            parameters = parameters,
            onAction = onAction,
            content = content,
            customContent = customContent ?: {},
        )
    } else {
        // This branch does not forward content or customContent, so any slots the caller passes
        // are ignored when showBar is false.
        ActionBar(
            parameters = parameters,
            onAction = onAction,
        )
    }
}

/**
 * Layout for showBar false: flag and share in one group, recommend plus either view-thread or
 * reply in the other, with "|" dividers between buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActionBar(
    parameters: ActionBarParameters,
    onAction: (ActionBarAction) -> Unit,
) {
    // This state belongs to this overload only; the flag button toggles it and the menu's
    // onDismiss clears it.
    var flagMenuOpen by remember { mutableStateOf(false) }
    // If numberOfLoadedReplies is null, the total is used instead; for example, loaded null and
    // total 5 gives 5.
    val loadedReplies = parameters.numberOfLoadedReplies ?: parameters.numberOfReplies
    // The header needs both the showTotalReplies flag and a positive count, so a count of 0 never
    // shows it.
    val showTotalReplies = parameters.showTotalReplies && loadedReplies > 0

    Spacer(Modifier.height(CommentsSpacing.height))
    // SpaceBetween pushes the two groups to opposite edges, and FlowRow wraps the second group
    // onto a new line when the width is too narrow.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center,
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalArrangement = Arrangement.Center,
        ) {
            FlagButton(
                flagged = parameters.isFlagged,
                onClick = { flagMenuOpen = !flagMenuOpen }
            )
            ButtonDivider()
            ShareButton(
                onClick = { onAction(ActionBarAction.Share) }
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalArrangement = Arrangement.Center,
        ) {
            RecommendButton(
                recommended = parameters.isRecommended,
                count = parameters.numberOfRecommendations,
                active = false,
                onClick = { onAction(ActionBarAction.Recommend) }
            )
            // View-thread takes precedence over reply; if neither applies, the recommend button
            // stands alone with no divider.
            if (parameters.shouldShowViewThreadBtn) {
                ButtonDivider()
                ViewThreadButton(onClick = { onAction(ActionBarAction.ViewThread) })
            } else if (parameters.isCommentingOpen) {
                ButtonDivider()
                ReplyButton(active = false) { onAction(ActionBarAction.Reply) }
            }
        }
    }
    // The menu is composed only while open, which is why expanded is passed as a constant true.
    if (flagMenuOpen) {
        FlagOptionsMenu(
            expanded = true,
            flagTypes = parameters.flagOptions,
            onDismiss = { flagMenuOpen = false },
            alignment = Alignment.BottomStart,
            onFlagSelected = {
                onAction(ActionBarAction.Flag(flagOption = it))
            }
        )
    }
    if (showTotalReplies) {
        LoadRepliesHeader(numberOfReplies = loadedReplies)
    }
}

/**
 * Layout for showBar true: recommend and reply on the start side, share and a kebab menu on the
 * end side, and optional inline reply expansion below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActionBar(
    parameters: ActionBarParameters,
    onAction: (ActionBarAction) -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    customContent: @Composable () -> Unit
) {
    // Despite its name, this tracks whether the kebab dropdown is expanded; the comment's flagged
    // state comes from parameters.isFlagged.
    var flagged by remember {
        mutableStateOf(false)
    }

    // Set when the kebab FLAG item is picked and cleared by the flag menu's onDismiss.
    var kebabMenuFlagShowing by remember { mutableStateOf(false) }

    val displaySettings = parameters.displaySettings

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // SpaceBetween keeps the recommend/reply group at the start and the share/kebab group at
        // the end of a full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.Start),
                verticalArrangement = Arrangement.Center,
                itemVerticalAlignment = Alignment.CenterVertically,
                content = {
                    if (displaySettings.enableRecommendButton) {
                        RecommendButton(
                            recommended = parameters.isRecommended,
                            count = parameters.numberOfRecommendations,
                            active = true,
                            onClick = { onAction(ActionBarAction.Recommend) }
                        )
                    }
                    if (displaySettings.enableReplyLinks) {
                        // A reply button needs both enableReplyLinks and open commenting.
                        if (parameters.isCommentingOpen) {
                            ReplyButton(active = true) { onAction(ActionBarAction.Reply) }
                        }
                    }
                }
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.End),
                verticalArrangement = Arrangement.Center,
                itemVerticalAlignment = Alignment.CenterVertically,
                content = {
                    if (!displaySettings.hideShareButton) {
                        ShareIconButton(onClick = { onAction(ActionBarAction.Share) })
                    }
                    KebabMenuButton(
                        isFlagged = parameters.isFlagged,
                        expanded = flagged,
                        onExpandedChange = { flagged = it },
                        onItemClick = {
                            flagged = false
                            when (it) {
                                // The kebab is closed first, since flagged is set to false above,
                                // and then the flag options menu opens; SHARE does nothing here,
                                // so sharing goes only through ShareIconButton.
                                KebabMenuType.FLAG -> kebabMenuFlagShowing = true
                                KebabMenuType.SHARE -> Unit
                            }
                        }
                    )
                }
            )
        }

        // Expand controls are considered only when numberOfReplies is positive.
        if (parameters.numberOfReplies > 0) {
            when (parameters.headerExpandCollapseAction) {
                is CommentsIntent.ExpandAction.ExpandSelected, is CommentsIntent.ExpandAction.ExpandAll -> {
                    // Offer to expand replies inline
                    if (displaySettings.enableInlineReplies) {
                        Spacer(Modifier.height(6.dp))
                        ExpandRepliesButton(
                            count = parameters.numberOfReplies,
                            loading = parameters.isLoading,
                            repliesContent = content,
                            trailingContent = customContent,
                        ) {
                            // The same action value matched by the when is passed back to
                            // parameters.onExpandAction, so ExpandSelected and ExpandAll each
                            // produce their own request.
                            parameters.onExpandAction(parameters.headerExpandCollapseAction)
                        }
                    }
                }
                is CommentsIntent.ExpandAction.CollapseAll -> {
                    // Nothing to expand when all replies are collapsed
                }

                else -> {}
            }
        }
    }

    // BottomEnd alignment places this menu near the kebab button at the end of the row; the other
    // layout uses BottomStart next to its flag button.
    if (kebabMenuFlagShowing) {
        FlagOptionsMenu(
            expanded = true,
            flagTypes = parameters.flagOptions,
            onDismiss = { kebabMenuFlagShowing = false },
            alignment = Alignment.BottomEnd,
            onFlagSelected = {
                onAction(ActionBarAction.Flag(flagOption = it))
            }
        )
    }
}

/**
 * The divider is a plain pipe character styled like button text, so it scales with the button
 * font.
 */
@Composable
private fun ButtonDivider() {
    Text(
        text = "|",
        style = CommentViewButton
    )
}

@Composable
internal fun LoadRepliesHeader(
    numberOfReplies: Int,
    style: LoadRepliesStyle = LocalCommentsTheme.current.loadRepliesStyle,
) {
    // The count is passed twice: once to choose the plural form and once as the format argument.
    // For numberOfReplies 3, both the plural quantity and the substituted value are 3.
    val plurals = pluralStringResource(
        R.plurals.comments_screen_reply_plurals,
        numberOfReplies,
        numberOfReplies
    )
    // Top padding separates the header from the action row, and its height is fixed by
    // CommentsSpacing rather than by the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = CommentsSpacing.height)
            .height(CommentsSpacing.loadRepliesHeaderHeight)
            .background(style.backgroundColor)
    ) {
        Text(
            text = plurals,
            style = TextStyle(
                color = style.textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = CommentsFonts.textFontFamily,
                lineHeight = 18.sp,
            )
        )
    }
}

/**
 * The first two previews render each showBar branch with default ActionBarParameters.
 */
@Preview
@Composable
private fun ActionBarNewPreview() {
    CommentsTheme {
        ActionBar(
            showBar = true,
            parameters = ActionBarParameters(),
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun ActionBarOldPreview() {
    CommentsTheme {
        ActionBar(
            showBar = false,
            parameters = ActionBarParameters(),
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun LoadRepliesHeaderPreview() {
    CommentsTheme {
        LoadRepliesHeader(numberOfReplies = 3)
    }
}
