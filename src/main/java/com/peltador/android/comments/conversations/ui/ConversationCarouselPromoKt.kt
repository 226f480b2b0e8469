/*
 * Renders a promo block with a tappable header that opens the conversations feed, followed by a
 * horizontally scrolling row of fixed-size cards, each showing one conversation thread.
 * ConversationCarouselPromo lays out the header and dividers and passes each CarouselCard with its
 * list index to ConversationCarouselCard. That card finds the top-level comment, counts the reply
 * rows, and draws one PromoConversationListItem per comment row, then a footer with the reply and
 * article comment counts. All clicks report the tapped comment id, the thread's root id, the
 * article and the card index through the shared onClick lambda. The card whose root id equals
 * selectedCardId shows a spinner and stops accepting clicks.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.model.isOpinion
import com.peltador.android.comments.conversations.viewmodel.CarouselCard
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.theme.promoFooterTextStyle
import com.peltador.android.comments.theme.promoHeaderTextStyle
import com.peltador.android.comments.theme.promoMessageTextStyle
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.AvatarView
import com.peltador.android.comments.ui.view.ColorfulVerticalDivider
import com.peltador.android.comments.ui.view.HtmlText
import com.peltador.android.comments.ui.view.commentsHorizontalPadding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.SpacingTokens as AppDimens
import unnamed.AppTheme
import androidx.compose.material3.CircularProgressIndicator
import com.peltador.android.comments.ui.R as UiR

/**
 * Line cap for each comment body when the card has no reply rows, so a lone top comment can fill
 * most of the card.
 */
private const val PROMO_BODY_MAX_LINES_NO_REPLIES = 12

/**
 * Smaller line cap used for every body on a card that has replies, which leaves room for the top
 * comment and its replies in the fixed card height.
 */
private const val PROMO_BODY_MAX_LINES_WITH_REPLIES = 5

/**
 * Fraction of the promo's area that must be on screen before it counts as visible; 0.5 means half.
 */
private const val PROMO_IMPRESSION_MIN_VISIBLE_FRACTION = 0.5f

/**
 * Every card has the same fixed size, so the footers line up across the carousel because the
 * weighted spacer pushes each one to the bottom.
 */
private val CAROUSEL_CARD_WIDTH = 286.dp

private val CAROUSEL_CARD_HEIGHT = 413.dp

@Composable
internal fun ConversationCarouselPromo(
    cards: ImmutableList<CarouselCard>,
    onClick: (commentId: Long, parentCommentId: Long, articleData: ArticleData, indexInList: Int) -> Unit,
    onOpenFeed: () -> Unit,
    onPromoVisible: () -> Unit = {},
    selectedCardId: Long? = null,
) {
    // With no cards nothing is drawn, not even the dividers or header, and onPromoVisible is never
    // called.
    if (cards.isEmpty()) return
    // One padding value serves as the side inset for the header, carousel and dividers, and also
    // as the top offset of the whole block.
    val horizontalPadding = commentsHorizontalPadding(true)
    // Remembered so the carousel keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The visibility callback runs each time the lambda is told the block has become visible, not
    // only the first time.
    Column(
        Modifier
            // Reports the promo as seen once at least half of it is on screen.
            .onVisibilityChanged(minFractionVisible = PROMO_IMPRESSION_MIN_VISIBLE_FRACTION) { visible ->
                if (visible) {
                    onPromoVisible()
                }
            }
            .padding(top = horizontalPadding)
            .background(AppTheme.colors.background),
    ) {
        // The top divider is inset by the same horizontal padding as the content, so it lines up
        // with the header text and the first card.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            thickness = AppDimens.dividerThickness,
            color = AppTheme.colors.divider,
        )
        // The label is read here because stringResource is composable and cannot be called inside
        // the clickable lambda.
        val openFeedLabel = stringResource(R.string.conversations_open_feed)
        val messageStyle = promoMessageTextStyle()
        // Only this header row opens the feed; tapping a card goes through onClick instead.
        Row(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = AppDimens.topPadding,
                    end = horizontalPadding,
                    bottom = AppDimens.itemSpacing,
                )
                .clickable(onClickLabel = openFeedLabel, role = Role.Button, onClick = onOpenFeed),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.conversations_promo_msg), style = messageStyle)
            Spacer(modifier = Modifier.width(AppDimens.xsmall))
            // The chevron has no content description because the row's click label already
            // describes the action.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.itemSpacing),
                tint = AppTheme.colors.iconPrimary,
            )
        }
        // The Box around the row lets the scrolling row take the full width without being
        // stretched by the Column.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Padding comes after horizontalScroll, so it applies inside the scrolled content: the
            // first and last cards start inset, but content scrolls up to the screen edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState)
                    .padding(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            ) {
                // A card is selected only when selectedCardId is not null and equals its
                // rootCommentId. For example, selectedCardId = 1 with roots 1 and 2 gives a
                // spinner on the first card only; a null id selects none.
                cards.forEachIndexed { index, card ->
                    ConversationCarouselCard(card, index, onClick, selectedCardId?.let { it == card.rootCommentId } ?: false)
                }
            }
        }
        // The bottom divider has no bottom padding but does have top padding, which separates it
        // from the cards.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding, top = horizontalPadding, end = horizontalPadding),
            thickness = AppDimens.dividerThickness,
            color = AppTheme.colors.divider,
        )
    }
}

@Composable
private fun ConversationCarouselCard(
    card: CarouselCard,
    indexInList: Int,
    onClick: (commentId: Long, parentCommentId: Long, articleData: ArticleData, indexInList: Int) -> Unit,
    isSelected: Boolean = false,
) {
    // Takes the first depth-0 row as the top comment, or null if there is none. It is keyed on
    // card, so it is recomputed only when a different card arrives.
    val topComment = remember(card) { card.rows.firstOrNull { it.depth == 0 }?.comment }
    // Counts every row deeper than zero as a reply. For example, rows at depths 0, 1 and 1 give 2,
    // which picks the shorter body cap and the plural footer label.
    val replyCount = remember(card) { card.rows.count { it.depth > 0 } }
    // One interaction source is shared by the card and every comment item inside it, so pressing
    // any item shows the single ripple drawn over the whole card.
    val interactionSource = remember { MutableInteractionSource() }

    // The same shape drives the border, background and clip so that all three match at the
    // corners.
    val shape = RoundedCornerShape(AppDimens.small)
    // The outer Box exists so the loading spinner can be drawn centered on top of the card's
    // content.
    Box(
        modifier = Modifier
            .width(width = CAROUSEL_CARD_WIDTH)
            .height(height = CAROUSEL_CARD_HEIGHT)
    ) {
        // Modifier order matters here. The ripple from indication is added after clip, so it stays
        // inside the rounded corners. Clickable adds no indication of its own, which prevents a
        // second ripple. Padding comes last, so the whole card, including its padding, can be
        // tapped.
        Column(
            modifier = Modifier
                .width(width = CAROUSEL_CARD_WIDTH)
                .height(height = CAROUSEL_CARD_HEIGHT)
                .border(width = AppDimens.dividerThickness, color = AppTheme.colors.divider, shape = shape)
                .background(color = AppTheme.colors.background, shape = shape)
                .clip(shape = shape)
                .indication(interactionSource = interactionSource, indication = LocalIndication.current)
                .clickable(interactionSource = interactionSource, indication = null, enabled = !isSelected) {
                    // Without a top comment, a tap on the card area outside the items does
                    // nothing.
                    if (topComment != null) {
                        // The top comment's id is passed both as the comment and as its parent,
                        // because it is the root of the thread.
                        onClick(topComment.id, topComment.id, topComment.articleData, indexInList)
                    }
                }
                .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding)
        ) {
            // Only rows of this generic type are drawn; any other row types are skipped, although
            // their depth still counts toward replyCount. Each item reports its own comment id
            // with the card's rootCommentId as the parent.
            card.rows.filterIsInstance<CommentWithRepliesControlRow<ConversationsCommentUiData>>().forEach { row ->
                PromoConversationListItem(row, { commentId, articleData ->
                    onClick(commentId, card.rootCommentId, articleData, indexInList)
                }, interactionSource, replyCount, isSelected)
            }
            // The weighted spacer takes up the remaining height of the fixed-height card, so the
            // footer sits at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The comment count comes from the top comment's article. It is 0 when there is no top
            // comment, and then the footer hides the count.
            val commentCount: Int = topComment?.articleData?.totalCommentCount ?: 0
            PromoCardFooter(replyCount, commentCount)
        }
        // While selected, the card and all its items are disabled through enabled = !isSelected,
        // and the spinner announces a loading description.
        if (isSelected) {
            val loadingText = stringResource(R.string.conversations_loading)
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { contentDescription = loadingText },
                color = AppTheme.colors.loadingIndicator,
            )
        }
    }
}

@Composable
private fun PromoArticleHeader(articleData: ArticleData) {
    // The header is limited to three lines and ends with an ellipsis when the text is longer.
    val headerText = promoHeaderText(articleData)
    Text(
        text = headerText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = promoHeaderTextStyle(),
    )
}

@Composable
private fun promoHeaderText(articleData: ArticleData): AnnotatedString {
    // When the article is an opinion piece, the headline gets a colored prefix; otherwise only the
    // headline is shown.
    val isOpinion = articleData.isOpinion()
    return buildAnnotatedString {
        if (isOpinion) {
            // The span covers the word and the trailing space, 8 characters in all, so a headline
            // "X" becomes "Opinion X" with only the first 8 characters in the opinion color.
            withStyle(SpanStyle(color = AppTheme.colors.opinionLabel)) {
                append("Opinion")
                append(" ")
            }
        }
        append(articleData.headline)
    }
}

/**
 * Avatar size used on promo cards, together with a 12sp initials font set below.
 */
private val promoAvatarSize = 25.dp

private val PROMO_AUTHOR_TO_BODY_GAP = 6.dp

@Composable
private fun PromoConversationListItem(
    row: CommentWithRepliesControlRow<ConversationsCommentUiData>,
    onFooterUiEvent: (Long, ArticleData) -> Unit,
    interactionSource: MutableInteractionSource,
    replyCount: Int = 0,
    isLoading: Boolean = false,
) {
    val comment = row.comment
    // Each item has its own click target, but it has no indication and shares the card's
    // interaction source, so presses show the card's ripple. It is disabled while the card is
    // loading.
    Column(modifier = Modifier.fillMaxWidth().clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = !isLoading
    ) { onFooterUiEvent(row.comment.id, row.comment.articleData) }) {
        // Only the top-level row carries the article header, so the headline appears once per
        // card, above the first comment.
        if (row.depth == 0) {
            PromoArticleHeader(articleData = comment.articleData)
        }
        // The policy reads the children by position, with the divider first and the body second,
        // and stretches the divider to the body's measured height. Reordering these children would
        // break the layout.
        Layout(
            content = {
                ColorfulVerticalDivider(row)
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The theme's avatar style is copied with only the font size changed, so
                        // the colors and other text attributes still come from the theme.
                        val avatarStyle = LocalCommentsTheme.current.avatarStyle
                        AvatarView(
                            isReporterColor = comment.isReporterReply,
                            username = comment.commenterName,
                            imageUrl = comment.avatarUrl,
                            isReporter = comment.isReporterReply,
                            style = avatarStyle.copy(
                                textStyle = LocalCommentsTheme.current.avatarStyle.textStyle.copy(fontSize = 12.sp),
                            ),
                            size = promoAvatarSize,
                        )
                        Spacer(modifier = Modifier.width(AppDimens.small))
                        PromoCommenterInfo(
                            name = comment.commenterName,
                            isReporter = comment.isReporterReply,
                            location = comment.commenterLocation,
                        )
                    }
                    Spacer(modifier = Modifier.height(PROMO_AUTHOR_TO_BODY_GAP))
                    // The line cap depends on the whole card, not on this row. The card's
                    // replyCount is 0 or more, which chooses 12 or 5 lines for every item on the
                    // card.
                    HtmlText(
                        text = comment.commentBody,
                        modifier = Modifier.testTag(""),
                        maxLines = if (replyCount == 0)
                            PROMO_BODY_MAX_LINES_NO_REPLIES
                        else
                            PROMO_BODY_MAX_LINES_WITH_REPLIES,
                        onClick = null,
                    )
                }
            },
            // Replies sit a little further below the item above them.
            modifier = Modifier.padding(top = if (row.isReply) 9.dp else 6.dp),
            measurePolicy = PromoConversationListItemMeasurePolicy,
        )
    }
}


@Composable
private fun PromoCommenterInfo(
    name: String,
    isReporter: Boolean,
    location: String,
    modifier: Modifier = Modifier,
) {
    // The name and the badge or location share one row, each limited to a single line with an
    // ellipsis.
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.iconTextGap, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val ci = LocalCommentsTheme.current.commenterInfoStyle
            Text(
                text = name,
                modifier = Modifier.testTag("Commenter Name"),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ci.commenterNameStyle,
            )
            // Reporters get a small circular badge in place of their location; other commenters
            // show the location text.
            if (isReporter) {
                Box(
                    modifier = Modifier
                        .size(AppDimens.verticalPadding)
                        .background(color = ci.badgeBackgroundColor, shape = CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(UiR.drawable.ic_times_logo),
                        contentDescription = "brand logo",
                        tint = ci.badgeTintColor,
                    )
                }
            } else {
                Text(
                    text = location,
                    modifier = Modifier.testTag("Comment Place and Timestamp"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ci.commenterLocationStyle,
                )
            }
        }
    }
}

@Composable
private fun PromoCardFooter(replyCount: Int, commentCount: Int) {
    val footerStyle = promoFooterTextStyle()
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = AppDimens.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (replyCount > 0) {
            // One reply uses the singular reply-button string. Two or more use the formatted count
            // followed by the plural string; for example, 3 gives the formatted "3", a space, and
            // the replies string.
            val label = if (replyCount <= 1) stringResource(UiR.string.comments_screen_reply_button) else (replyCount.formatCommentCount() + " " + stringResource(UiR.string.comments_screen_replies_button))
            Text(text = label, style = footerStyle)
        } else {
            // An empty Spacer keeps two children in the SpaceBetween row, so the comment count
            // stays pushed to the end even when there is no reply label.
            Spacer(Modifier)
        }
        // The count icon and number appear only for a positive article comment count. A zero
        // count, including the case with no top comment, leaves an empty placeholder.
        if (commentCount > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_conversations_comment),
                    contentDescription = null,
                    modifier = Modifier.size(AppDimens.horizontalPadding),
                    tint = AppTheme.colors.iconSecondary,
                )
                Spacer(modifier = Modifier.width(AppDimens.iconTextGap))
                Text(text = commentCount.formatCommentCount(), style = footerStyle)
            }
        } else {
            Spacer(Modifier)
        }
    }
}

@Composable
internal fun rememberEllipsis(): AnnotatedString {
    // Starts from the comment text style and switches only the weight to bold.
    val textStyle = LocalCommentsTheme.current.commentViewStyle.textStyle.copy(fontWeight = FontWeight.Bold)
    // Keyed on the style, so the annotated string is rebuilt only when the theme's text style
    // changes.
    return remember(textStyle) {
        AnnotatedString("...", textStyle.toSpanStyle())
    }
}


/**
 * The preview width matches the 286dp card width, so the card fills the preview exactly.
 */
@Preview(widthDp = 286, showBackground = true)
@Composable
private fun ConversationCarouselCardPreview() {
    val articleData = ArticleData(
        headline = "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        sectionName = "Opinion",
        totalCommentCount = 102,
        uri = "",
    )
    // The top row has depth 0 and no parent row, so the article header and opinion prefix are
    // drawn above it.
    val topRow = CommentWithRepliesControlRow(
        id = "1",
        depth = 0,
        comment = ConversationsCommentUiData(
            articleData = articleData, displayConfig = DisplayConfigUiModel(
            ), id = 1L, parentId = null, depth = 0, commenterName = "John Doe", commenterLocation = "New York", commenterTime = "2h ago", commentBody = "This is a sample comment body for the promo carousel card. It should be long enough to test the max lines limit.This is a sample comment body for the promo carousel card.\" +\n                \" It should be long enough to test the max lines limit.This is a sample comment body for the promo carousel card.\" +\n                \" It should be long enough to test the max lines limit.", isReporterReply = false, isTimesPick = true, avatarUrl = null, replyCount = 5, replies = persistentListOf(), replyToId = 0L, expansionState = ExpansionStateUi.COLLAPSED, avatarColor = null, threadLineColor = null, isRecommended = false, recommendations = 0, isFlagged = false
        ),
        null, false, false, false, null,
    )
    // The reply row has depth 1 and is linked to topRow. Its reporter flag switches the location
    // text to the badge, and it makes replyCount 1, which gives the 5-line cap and the singular
    // footer label.
    val replyRow = CommentWithRepliesControlRow(
        id = "2",
        depth = 1,
        comment = ConversationsCommentUiData(
            articleData = articleData, displayConfig = DisplayConfigUiModel(
            ), id = 2L, parentId = 1L, depth = 1, commenterName = "Jane Smith", commenterLocation = "London", commenterTime = "1h ago", commentBody = "I agree with this point. The advice process is crucial.I agree with this point. The advice process is crucial.I agree with this point. The advice process is crucial.I agree with this point. The advice process is crucial.I agree with this point. The advice process is crucial.I agree with this point. The advice process is crucial.", isReporterReply = true, isTimesPick = false, avatarUrl = null, replyCount = 0, replies = persistentListOf(), replyToId = 1L, expansionState = ExpansionStateUi.COLLAPSED, avatarColor = null, threadLineColor = null, isRecommended = false, recommendations = 0, isFlagged = false
        ),
        topRow, true, true, true, null,
    )
    // The card's rootCommentId matches the top comment's id, as it does for real cards whose item
    // clicks report the root id.
    val card = CarouselCard(
        rootCommentId = 1L, rows = persistentListOf(
            topRow, replyRow
        )
    )
    NytCommentsTheme {
        // selectedCardId is not involved here, and isSelected defaults to false, so the preview
        // shows the card without the spinner.
        ConversationCarouselCard(
            indexInList = 0,
            card = card,
            onClick = { _, _, _, _ -> }
        )
    }
}


/**
 * Shows a single item on its own. Because replyCount defaults to 0, the body uses the 12-line cap.
 */
@Preview(widthDp = 286, showBackground = true)
@Composable
private fun PromoConversationListItemPreview() {
    val articleData = ArticleData(
        headline = "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        sectionName = "Opinion",
        totalCommentCount = 102,
        uri = "",
    )
    val topRow = CommentWithRepliesControlRow(
        id = "1",
        depth = 0,
        comment = ConversationsCommentUiData(
            articleData = articleData,
            displayConfig = DisplayConfigUiModel(),
            id = 1L,
            parentId = null,
            depth = 0,
            commenterName = "John Doe",
            commenterLocation = "New York",
            commenterTime = "2h ago",
            commentBody = "This is a sample comment body for the promo carousel card. It should be long enough to test the max lines limit.",
            isReporterReply = false,
            isTimesPick = true,
            avatarUrl = null,
            replyCount = 5,
            replies = persistentListOf(),
            replyToId = 0L,
            expansionState = ExpansionStateUi.COLLAPSED,
            avatarColor = null,
            threadLineColor = null,
            isRecommended = false,
            recommendations = 0,
            isFlagged = false,
        ),
        null, false, false, false, null,
    )
    NytCommentsTheme {
        // A fresh interaction source is remembered here because no card surrounds the item to
        // provide a shared one.
        PromoConversationListItem(
            topRow,
            { _, _ -> },
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}
