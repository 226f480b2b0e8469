/*
 * Builds the Compose UI for a paged conversations comment feed. conversationsFeedList hands the
 * paged rows to baseExpandableList, which draws comment rows through ConversationListItem and
 * footer rows through ConversationsFooterView. Each item fills CommentView slots with an article
 * header (top-level comments only), an avatar, a body that can collapse by character limit or line
 * clamp, and an action bar whose choices are sent to ConversationsFeedActions. Each body keeps its
 * own expanded flag in saveable state. A tap on a collapsed body tracks the expand and then
 * expands it, and a tap on an expanded body opens the thread panel.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.analytics.CommentPanelPathway
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.FooterRow
import com.peltador.android.comments.mvi.model.TruncationTypeUi
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.ActionBar
import com.peltador.android.comments.ui.view.ActionBarAction
import com.peltador.android.comments.ui.view.ActionBarParameters
import com.peltador.android.comments.ui.view.AvatarView
import com.peltador.android.comments.ui.view.ColorfulVerticalDivider
import com.peltador.android.comments.ui.view.ColorfulVerticalRepliesDivider
import com.peltador.android.comments.ui.view.CommentView
import com.peltador.android.comments.ui.view.HtmlText
import com.peltador.android.comments.ui.view.baseExpandableList
import com.peltador.android.comments.ui.view.commentsHorizontalPadding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.AppTheme
import unnamed.CommentsSpacing
import androidx.compose.ui.layout.onVisibilityChanged

/**
 * Works in one of two modes. When bodyMaxLines is given, the body is a fixed, non-clickable clamp
 * to that many lines. Otherwise it collapses according to the comment's displayConfig and expands
 * when tapped.
 */
@Composable
private fun CommentBody(
    row: CommentWithRepliesControlRow<*>,
    searchQuery: String,
    onBodyClick: () -> Unit,
    bodyMaxLines: Int? = null,
    containsHighlightedComment: Boolean = false,
    onViewThreadClick: () -> Unit,
) {
    val commentsTheme = LocalCommentsTheme.current
    val baseMaterialComment = commentsTheme.commentViewStyle
    val colorOnSurface = AppTheme.colors.onSurface
    // Copies the theme's comment style with the onSurface color, 18sp text and 23sp line height.
    // The remember block is keyed only on the base comment style.
    val style =
        remember(baseMaterialComment) {
            baseMaterialComment.copy(
                textStyle =
                    baseMaterialComment.textStyle.copy(
                        color = colorOnSurface,
                        fontSize = 18.sp,
                        lineHeight = 23.sp,
                    ),
            )
        }

    if (bodyMaxLines != null) {
        HtmlText(
            text = row.comment.commentBody,
            modifier = Modifier.testTag("Comment Text"),
            style = style,
            highlightText = searchQuery,
            maxLines = bodyMaxLines,
            onClick = null,
        )
    } else {
        // The state is keyed on the comment id and the highlight flag, so a change to either
        // resets it to the new initial value. A comment that is, or replies to, the expanded
        // comment therefore starts opened, and the flag survives configuration changes.
        var expanded by rememberSaveable(row.comment.id, containsHighlightedComment) { mutableStateOf(containsHighlightedComment) }
        val truncationType = row.comment.displayConfig.truncationType
        val charLimit = row.comment.displayConfig.charLimit
        val truncationClamp = row.comment.displayConfig.truncationClamp
        val charFuzz = row.comment.displayConfig.charFuzz
        // The line clamp for the collapsed state comes from the truncation type and
        // truncationClamp. Once expanded is true, it is replaced by Int.MAX_VALUE.
        val initialMaxLines: Int =
            getMaxLinesForTruncationType(
                truncationTypeUi = truncationType,
                linesLimit = truncationClamp,
            )
        // The character budget depends on the body length, the truncation type, charLimit and
        // charFuzz. modifyBodyText treats Int.MAX_VALUE as "no character cut".
        val initialMaxChars: Int =
            getMaxCharsForTruncationType(
                textLength = row.comment.commentBody.length,
                truncationTypeUi = truncationType,
                charsLimit = charLimit,
                charFuzz = charFuzz,
            )
        val readMoreLabel = stringResource(R.string.conversations_comment_read_more)
        val expandText = stringResource(R.string.conversations_comment_expand)
        val viewThreadText = stringResource(R.string.conversations_comment_view_thread)
        // Only the collapsed state is cut. The full body is shown as soon as expanded turns true,
        // and this call is recomputed on every recomposition.
        val bodyText =
            modifyBodyText(
                expanded = expanded,
                originalText = row.comment.commentBody,
                initialMaxChars = initialMaxChars,
                readMoreLabel = readMoreLabel,
            )
        val bodyTextModifier =
            Modifier
                .testTag("Comment Text")
                .animateContentSize()
                .semantics(mergeDescendants = false) {
                    // The accessibility description says what a tap will do next: expand while
                    // collapsed, or view the thread once expanded.
                    contentDescription =
                        if (expanded) viewThreadText else expandText
                }
        val maxLines =
            if (expanded) {
                Int.MAX_VALUE
            } else {
                initialMaxLines
            }
        val overflowSuffix = rememberReadMoreOverflowSuffix()

        val handleOverflowClick: () -> Unit =
            {
                if (truncationType == TruncationTypeUi.CLAMP) {
                    expanded = true
                }
            }

        HtmlText(
            text = bodyText,
            modifier = bodyTextModifier,
            style = style,
            highlightText = searchQuery,
            maxLines = maxLines,
            onClick = {
                if (!expanded) {
                    onBodyClick()
                    expanded = true
                } else {
                    onViewThreadClick()
                }
            },
        )
    }
}

@Composable
fun rememberReadMoreOverflowSuffix(): AnnotatedString {
    // The bold 16sp read-more label uses the theme's onSurface color. It is rebuilt only when the
    // label text or the derived style changes.
    val readMoreLabel = stringResource(R.string.conversations_comment_read_more)
    val colorOnSurface = AppTheme.colors.onSurface
    val suffixStyle =
        LocalCommentsTheme.current.commentViewStyle.textStyle.copy(
            color = colorOnSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    return remember(readMoreLabel, suffixStyle) {
        AnnotatedString(readMoreLabel, suffixStyle.toSpanStyle())
    }
}

// Cuts the collapsed body to the character limit and appends the read-more label if text was cut.
@Composable
private fun modifyBodyText(
    expanded: Boolean,
    originalText: String,
    initialMaxChars: Int,
    readMoreLabel: String,
): String {
    var text = originalText
    if (!expanded && initialMaxChars < Int.MAX_VALUE) {
        // take clips safely when the limit exceeds the length. The label is added only when
        // characters were actually dropped. For example, a 300-char body with limit 200 gives 200
        // chars plus the label, and with limit 300 it gives the whole body and no label.
        // initialMaxChars must not be negative, because take rejects negative counts.
        text = originalText.take(initialMaxChars) + if (initialMaxChars >= originalText.length) "" else readMoreLabel
    }
    return text
}

/**
 * Maps the comment's state into ActionBarParameters and routes each ActionBarAction to the
 * matching ConversationsFeedActions callback. The loading flag is always false here.
 */
@Composable
private fun CommentsActionBar(
    row: CommentWithRepliesControlRow<ConversationsCommentUiData>,
    flagTypes: ImmutableList<FlagType>,
    actions: ConversationsFeedActions,
) {
    val comment = row.comment
    val commentingOpened =
        row.comment.articleData.isCommentingOpened
    val isFlagged = comment.isFlagged
    val isRecommended = comment.isRecommended
    val replyCount = comment.replyCount
    val recommendations = comment.recommendations
    // The ExpandAction argument is ignored. When the row has no thread id, the comment's own id is
    // used as the thread id.
    val handleViewThreadClick =
        remember(actions, comment, row) {
            { _: CommentsIntent.ExpandAction ->
                actions.onExpandThread(comment, row.findThreadId() ?: comment.id)
            }
        }

    val parameters =
        ActionBarParameters(
            flagOptions = flagTypes,
            isCommentingOpen = commentingOpened,
            isFlagged = isFlagged,
            isRecommended = isRecommended,
            numberOfReplies = replyCount,
            numberOfRecommendations = recommendations,
            displaySettings = comment.displayConfig,
            onExpandAction = handleViewThreadClick,
            isLoading = false,
            headerExpandCollapseAction = row.repliesControlAction,
        )
    val commentModel = comment
    // Recommend sends the negation of the current isRecommended value, so the same action both
    // adds and removes a recommendation. ViewThread does nothing in this handler.
    val handleActionSelected =
        remember(commentModel, row, actions) {
            { action: ActionBarAction ->
                when (action) {
                    is ActionBarAction.Flag -> actions.onFlag(commentModel.id, action.flagOption)
                    ActionBarAction.Recommend ->
                        actions.onRecommend(
                            commentModel.id,
                            row.findThreadId(),
                            !commentModel.isRecommended,
                        )
                    ActionBarAction.Share -> actions.onShare(commentModel.articleData, commentModel, row.findThreadId())
                    ActionBarAction.Reply -> actions.onReply(commentModel)
                    ActionBarAction.ViewThread ->
                        Unit
                }
            }
        }
    // The first composable argument draws the replies divider for this row, and the second slot is
    // left empty.
    ActionBar(
        showBar = true,
        parameters = parameters,
        onAction = handleActionSelected,
        {
            ColorfulVerticalRepliesDivider(
                comment = row,
            )
        },
        {},
    )
}

/**
 * An item must be at least half visible before a block impression is reported.
 */
private const val BLOCK_IMPRESSION_MIN_VISIBLE_FRACTION = 0.5f
/**
 * This is the default position after which the interstitial content is inserted into the feed.
 */
private const val DEFAULT_CAROUSEL_INSERTION_DIVIDER_INDEX = 3
/**
 * Every FlagType entry is offered as a flag option. The list is built once and shared by all
 * items.
 */
private val ALL_FLAG_TYPES: ImmutableList<FlagType> = FlagType.entries.toImmutableList()

/**
 * Renders one comment by casting the row to the generic type that CommentView expects. The body
 * starts expanded when expandedCommentId equals this comment's id or its parentId, and a null
 * expandedCommentId leaves every body collapsed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConversationListItem(
    row: CommentWithRepliesControlRow<ConversationsCommentUiData>,
    isUserInteracted: Boolean,
    highlightedCommentId: Long,
    searchQuery: String,
    actions: ConversationsFeedActions,
    expandedCommentId: Long? = null,
    bodyMaxLines: Int? = null,
    externalHorizontalPadding: Dp = commentsHorizontalPadding(true),
) {
    val comment = row.comment
    val articleData = comment.articleData
    // The highlight is a plain id match. With the list's default of -1, no comment is highlighted
    // unless an id happens to be -1.
    val shouldHighlight = comment.id == highlightedCommentId
    CommentView(
        row = row as CommentWithRepliesControlRow<out CommentUiData<BaseCommentUiData>>,
        linkedText =
            if (row.depth == 0) {
                {
                    // The click lambda is remembered against actions, comment and articleData, so
                    // the header gets the same lambda instance until one of them changes.
                    val expandArticle =
                        remember(actions, comment, articleData) {
                            { actions.onArticleHeaderClicked(comment.id, articleData) }
                        }
                    ArticleHeader(
                        data = articleData,
                        model = comment.displayConfig,
                        onClick = expandArticle,
                    )
                }
            } else {
                null
            },
        headerLeadingContent = {
            AvatarView(
                isReporterColor = comment.isReporterReply,
                imageUrl = comment.avatarUrl,
                username = comment.commenterName,
                isReporter = comment.isReporterReply,
            )
        },
        modifier =
            Modifier
                .padding(horizontal = externalHorizontalPadding)
                .onVisibilityChanged(
                    minFractionVisible = BLOCK_IMPRESSION_MIN_VISIBLE_FRACTION,
                ) { visible ->
                    if (visible) {
                        // There is no deduplication here. An impression is sent each time the
                        // visibility callback reports the item as visible past the threshold,
                        // using the thread id, which may be null.
                        actions.onBlockImpression(
                            comment.id,
                            row.findThreadId(),
                            articleData,
                        )
                    }
                },
        isSelected = shouldHighlight,
        actionBar = {
            CommentBody(
                row = row,
                searchQuery = searchQuery,
                onBodyClick = {
                    actions.onExpandTracked(
                        row.comment.id,
                        row.findThreadId() ?: row.comment.id,
                    )
                },
                bodyMaxLines = bodyMaxLines,
                containsHighlightedComment =
                    expandedCommentId != null &&
                        (
                            row.comment.id == expandedCommentId ||
                                row.comment.parentId == expandedCommentId
                        ),
                onViewThreadClick = {
                    actions.onOpenPanelTracked(
                        comment.id,
                        row.findThreadId(),
                        CommentPanelPathway.CommentBody,
                    )
                    actions.footerActions(
                        ConversationItemFooterActions.OpenCommentThread(
                            commentId = comment.id,
                            depth = comment.depth,
                            articleData = articleData,
                        ),
                    )
                },
            )
        },
        expandReplies = {
            CommentsActionBar(
                row = row,
                flagTypes = ALL_FLAG_TYPES,
                actions = actions,
            )
        },
        foregroundContent = {
            ColorfulVerticalDivider(
                comment = row,
                hasDivider = isUserInteracted,
                padding = CommentsSpacing.Foundation.BASE,
            )
        },
        interCommentPadding = CommentsSpacing.Foundation.BASE,
    )
}

/**
 * Adds the feed to a LazyColumn-style scope. Comment rows become ConversationListItem and footers
 * become ConversationsFooterView. The same highlight, search and expansion settings are passed to
 * every comment.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.conversationsFeedList(
    feed: LazyPagingItems<*>,
    highlightedCommentId: Long = -1L,
    searchQuery: String = "",
    expandedCommentId: Long? = null,
    interstitialAfterIndex: Int = DEFAULT_CAROUSEL_INSERTION_DIVIDER_INDEX,
    interstitialContent: @Composable (() -> Unit)? = null,
    actions: ConversationsFeedActions,
) {
    // Places an empty item ahead of the feed, so the first feed row is never the list's first
    // item.
    item {}
    // The feed is cast unchecked to comment rows. The commentView lambda ignores its last two
    // parameters, and the footer's padding flag is passed through as its showDivider. No divider
    // row is drawn, and the interstitial is placed after interstitialAfterIndex.
    baseExpandableList(
        commentRows = feed as LazyPagingItems<CommentUiRow<out ConversationsCommentUiData>>,
        commentView =
            { commentWithRepliesControlRow, isUserInteracted, _, _ ->
                ConversationListItem(
                    row = commentWithRepliesControlRow as CommentWithRepliesControlRow<ConversationsCommentUiData>,
                    isUserInteracted = isUserInteracted,
                    highlightedCommentId = highlightedCommentId,
                    searchQuery = searchQuery,
                    actions = actions,
                    expandedCommentId = expandedCommentId,
                )
            },
        footerView =
            { view, insFooterPadding: Boolean ->
                ConversationsFooterView(
                    row = view as FooterRow<ConversationsCommentUiData>,
                    onAction = actions.footerActions,
                    modifier = Modifier.padding(horizontal = commentsHorizontalPadding(true)),
                    showDivider = insFooterPadding,
                    onReplies = actions.onOpenPanelTracked,
                )
            },
        dividerRow = {},
        interstitialContent = interstitialContent,
        interstitialAfterIndex = interstitialAfterIndex,
    )
}
