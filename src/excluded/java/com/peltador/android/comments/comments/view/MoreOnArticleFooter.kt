/*
 * Builds, in Compose, the footer shown below an article that points readers to more of its
 * comments. MoreOnArticleFooter chooses which of three parts to draw from its inputs: a divider
 * and header row, a horizontally scrolling row of cards, and an all-comments button. It passes
 * each card its data and a position for the click callback. Each card stacks an author row, an
 * HTML body and an optional reply and recommendation line, with the body's line cap depending on
 * that line. countWithLabel and caretInlineContent build the styled text pieces, and one saved
 * flag limits the impression callback to a single call.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.ui.rememberEllipsis
import com.peltador.android.comments.mvi.comments.state.RecircCommentUiData
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.theme.promoFooterTextStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.AvatarView
import com.peltador.android.comments.ui.view.HtmlText
import com.peltador.android.comments.ui.view.commentsHorizontalPadding
import com.peltador.android.utils.composeutils.throttleClickable
import unnamed.ColorTokens
import unnamed.CommentsKitTokens
import unnamed.StableList

private const val PREVIEW_HEADLINE =
    "\u2018He Seems Really Bad at Getting Advice\u2019: 3 Opinion Writers on Trump and Iran"
/**
 * Links the placeholder added to the header text with the caret entry in that Text's inlineContent
 * map, so both places must use this same key for the caret to be drawn.
 */
private const val CARET_ID = "caret"
/**
 * Token searched for in the header template string; the template is split around its first
 * occurrence and the headline goes in its place.
 */
private const val HEADLINE_PLACEHOLDER = "%1\$s"
/**
 * Share of the footer that must be on screen before the impression counts, as used by
 * onVisibilityChanged.
 */
private const val IMPRESSION_MIN_VISIBLE_FRACTION = 0.5f

const val FOOTER_DIVIDER_TAG = "MoreOnArticleFooterDivider"

/**
 * Body line limit when the card has no reply/recommendation footer.
 */
private const val BODY_MAX_LINES_NO_FOOTER = 6

/**
 * Body line limit when the card shows a reply/recommendation footer.
 */
private const val BODY_MAX_LINES_WITH_FOOTER = 5

/**
 * Share of the space beside the avatar that the commenter name may take.
 */
private const val NAME_MAX_WIDTH_FRACTION = 0.75f

/**
 * Cards keep this fixed width and do not shrink to fit the screen, because the row they sit in
 * scrolls horizontally.
 */
private val CARD_WIDTH = 286.dp
/**
 * Minimum card height; together with the card's SpaceBetween arrangement, it keeps the footer line
 * at the bottom of cards with short bodies.
 */
private val CARD_MIN_HEIGHT = 202.dp
private val AVATAR_SIZE = 24.dp

private val AVATAR_INITIAL_SIZE = 12.sp
private val VERTICAL_GAP = 9.dp

/**
 * Name slot cap: the card's inner width (width − horizontal paddings − avatar − two gaps) times
 * [NAME_MAX_WIDTH_FRACTION].
 */
private val NAME_MAX_WIDTH =
    (CARD_WIDTH - CommentsKitTokens.comfortable * 2f - AVATAR_SIZE - CommentsKitTokens.compact * 2f) * NAME_MAX_WIDTH_FRACTION

/**
 * Recirculation ("more comments on <headline>") footer rendered below an article: a divider and
 * header row that open the article, a horizontally scrolling row of comment cards, and an
 * all-comments button. Each part shows only when it has content; nothing is drawn when none has.
 */
@Composable
fun MoreOnArticleFooter(
    comments: StableList<RecircCommentUiData>,
    headline: String,
    commentCount: Int,
    onHeaderClick: (() -> Unit)?,
    onAllCommentsClick: () -> Unit,
    onCommentClick: (commentId: Long, position: Int) -> Unit,
    modifier: Modifier = Modifier,
    /**
     * Fired once, the first time at least half of the footer is visible.
     */
    onImpression: () -> Unit = {},
) {
    // The header needs both a non-blank headline and a click handler; a headline with a null
    // handler hides the divider as well as the header row.
    val hasHeader = headline.isNotBlank() && onHeaderClick != null
    // Example: a blank headline, an empty list and a count of 0 leave nothing to show, so nothing
    // is emitted; a negative count is treated like zero.
    if (!hasHeader && comments.isEmpty() && commentCount <= 0) return
    val horizontal = commentsHorizontalPadding(true)
    // The flag is saved with rememberSaveable, so it is restored when the saved state is restored,
    // and the impression is not reported a second time then.
    var fired by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onVisibilityChanged(minFractionVisible = IMPRESSION_MIN_VISIBLE_FRACTION) { visible ->
                if (visible && !fired) {
                    // The flag is set before the callback runs, so later visibility changes skip
                    // this branch.
                    fired = true
                    onImpression()
                }
            }
            .background(LocalCommentsTheme.current.backgroundColor),
    ) {
        if (hasHeader) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = horizontal)
                    .testTag(FOOTER_DIVIDER_TAG),
                color = ColorTokens.current.outline,
            )
            // hasHeader already ensured onHeaderClick is not null, so the empty-lambda fallback
            // only satisfies the non-null parameter type.
            MoreOnArticleHeaderRow(
                headline = headline,
                onClick = onHeaderClick ?: {},
                horizontalPadding = horizontal,
            )
        }
        if (comments.isNotEmpty()) {
            // The padding is applied after horizontalScroll, so it lies inside the scrolled
            // content: at rest the first card lines up with the page padding, and the padding
            // scrolls along with the cards.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = horizontal),
                horizontalArrangement = Arrangement.spacedBy(CommentsKitTokens.regular),
            ) {
                comments.forEachIndexed { index, data ->
                    // Positions reported to the caller are 1-based.
                    RecircCommentCard(data = data, onClick = { onCommentClick(data.id, index + 1) })
                }
            }
        }
        // The button is shown only for a positive count, independently of the header and the
        // cards, so it can appear on its own.
        if (commentCount > 0) {
            AllCommentsButton(
                count = commentCount,
                onClick = onAllCommentsClick,
                modifier = Modifier
                    .padding(horizontal = horizontal, vertical = CommentsKitTokens.spacious),
            )
        }
    }
}

/**
 * "More comments on <headline> ▸" row. The whole row carries [onClick]; the caret inline content
 * is decorative.
 */
@Composable
private fun MoreOnArticleHeaderRow(
    headline: String,
    onClick: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    val a11y = stringResource(R.string.conversations_open_article)
    val template = stringResource(R.string.more_comments_on_template)
    // Example: a template "X %1$s Y" becomes prefix "X " and suffix " Y". A template without the
    // token becomes the prefix in full with an empty suffix, so the headline follows it. Because
    // limit is 2, a second token stays as literal text in the suffix.
    val (prefix, suffix) = remember(template) {
        val body = template.split(HEADLINE_PLACEHOLDER, limit = 2)
        body[0] to body.getOrElse(1) { "" }
    }
    val annotated = buildAnnotatedString {
        append(prefix)
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(headline)
        }
        append(suffix)
        // The single space is the alternate text held by the placeholder that the caret is drawn
        // into.
        appendInlineContent(CARET_ID, " ")
    }
    // mergeDescendants makes the row a single button node, and the click is attached before the
    // padding, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .throttleClickable(onClickLabel = a11y, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = CommentsKitTokens.spacious),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = annotated,
            style = LocalCommentsTheme.current.commentViewStyle.textStyle,
            inlineContent = mapOf(CARET_ID to caretInlineContent()),
        )
    }
}

/**
 * Recirculation comment card. A tap anywhere on the card calls [onClick].
 */
@Composable
private fun RecircCommentCard(
    data: RecircCommentUiData,
    onClick: () -> Unit,
) {
    // The footer shows only when there is something to count; without it the body gets one more line.
    val hasFooter = data.replyCount > 0 || data.recommendations > 0
    val shape = RoundedCornerShape(CommentsKitTokens.compact)
    val a11y = stringResource(R.string.conversations_comment_view_thread)
    // Border and background take the rounded shape before clip, and semantics and the click come
    // before the inner padding, so the whole card, padding included, is one button and one touch
    // target.
    Column(
        modifier = Modifier
            .width(CARD_WIDTH)
            .heightIn(min = CARD_MIN_HEIGHT)
            .border(CommentsKitTokens.hairline, ColorTokens.current.outline, shape)
            .background(LocalCommentsTheme.current.backgroundColor, shape)
            .clip(shape)
            .semantics(mergeDescendants = true) { role = Role.Button }
            .throttleClickable(onClickLabel = a11y, onClick = onClick)
            .padding(horizontal = CommentsKitTokens.comfortable, vertical = CommentsKitTokens.spacious),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            RecircCardAuthorRow(data = data)
            Spacer(Modifier.height(VERTICAL_GAP))
            // The body's line cap is the only card content that depends on whether the footer is
            // shown.
            HtmlText(
                html = data.commentBody,
                maxLines = if (hasFooter) BODY_MAX_LINES_WITH_FOOTER else BODY_MAX_LINES_NO_FOOTER,
                overflow = rememberEllipsis(),
            )
        }
        if (hasFooter) {
            RecircCardFooter(replyCount = data.replyCount, recommendations = data.recommendations)
        }
    }
}

@Composable
private fun RecircCardAuthorRow(data: RecircCommentUiData) {
    val reporterLabel = stringResource(R.string.recirc_card_reporter)
    // Shrink the avatar's initials to fit the smaller avatar.
    val avatarStyle = LocalCommentsTheme.current.avatarStyle
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarView(
            true,
            data.commenterName,
            data.avatarUrl,
            data.isReporterReply,
            color = data.avatarColor,
            style = avatarStyle.copy(
                textStyle = avatarStyle.textStyle.copy(fontSize = AVATAR_INITIAL_SIZE),
            ),
            size = AVATAR_SIZE,
        )
        Spacer(Modifier.width(CommentsKitTokens.compact))
        // The name is capped at NAME_MAX_WIDTH and truncated to one line, so a long name still
        // leaves room for the badge or location beside it.
        Text(
            text = data.commenterName,
            style = LocalCommentsTheme.current.commenterInfoStyle.commenterNameStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.widthIn(max = NAME_MAX_WIDTH),
        )
        Spacer(Modifier.width(CommentsKitTokens.compact))
        // A reporter reply shows the badge and a hidden label instead of the location.
        if (data.isReporterReply) {
            ReporterBadge()
            // Zero-size label next to the badge, read by accessibility services only.
            Text(text = reporterLabel, modifier = Modifier.size(0.dp))
        } else {
            // weight(1f) gives the location whatever width is left after the avatar, the name and
            // the spacers, and the text is cut with an ellipsis instead of wrapping.
            Text(
                text = data.commenterLocation,
                style = LocalCommentsTheme.current.commenterInfoStyle.commenterLocationStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Circular badge with the Times logo shown for reporter replies.
 */
@Composable
private fun ReporterBadge() {
    val style = LocalCommentsTheme.current.commenterInfoStyle
    // The badge is a circle of the spacious token size with the icon centred in it.
    Box(
        modifier = Modifier
            .size(CommentsKitTokens.spacious)
            .background(style.badgeBackgroundColor, CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // null: the "Reporter" text sibling in the author row carries the screen-reader signal.
        Icon(
            painter = painterResource(com.peltador.android.comments.ui.R.drawable.ic_times_logo),
            contentDescription = null,
            tint = style.badgeTintColor,
        )
    }
}

@Composable
private fun RecircCardFooter(replyCount: Int, recommendations: Int) {
    val style = promoFooterTextStyle()
    Row(
        modifier = Modifier.padding(top = VERTICAL_GAP),
        horizontalArrangement = Arrangement.spacedBy(CommentsKitTokens.spacious),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (replyCount > 0) {
            // This branch runs only when replyCount is at least 1, so the singular label covers
            // exactly one reply: a count of 1 takes the singular string and 2 or more the plural.
            val label = if (replyCount <= 1) {
                stringResource(com.peltador.android.comments.ui.R.string.comments_screen_reply_button)
            } else {
                stringResource(com.peltador.android.comments.ui.R.string.comments_screen_replies_button)
            }
            Text(
                text = countWithLabel(formatCommentCount(replyCount), label),
                style = style,
            )
        }
        // Recommendations get their own entry, placed after the replies with spacious spacing
        // between them, and only when the count is positive.
        if (recommendations > 0) {
            Text(
                text = countWithLabel(
                    formatCommentCount(recommendations),
                    stringResource(R.string.recirc_card_recommends),
                ),
                style = style,
            )
        }
    }
}

/**
 * "▸" caret as inline content, sized from the spacing token.
 */
@Composable
private fun caretInlineContent(): InlineTextContent {
    // Dp.toSp divides by the font scale, and sp placeholders are later multiplied by it, so the
    // caret stays at the token's dp size even with larger fonts, as in the 1.3 font-scale preview.
    val size = with(LocalDensity.current) { CommentsKitTokens.spacious.toSp() }
    val tint = ColorTokens.current.onSurface
    // The placeholder is square and centred vertically on the text line, so the chevron sits level
    // with the headline text.
    return InlineTextContent(Placeholder(size, size, PlaceholderVerticalAlign.Center)) {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            // Decorative.
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * Bold, tinted [count] followed by a space and [label].
 */
@Composable
private fun countWithLabel(count: String, label: String): AnnotatedString {
    val color = ColorTokens.current.onSurface
    // The result is remembered on all three inputs, so a theme colour change rebuilds it. Example:
    // count "12" and label "Replies" give "12 Replies", with only "12" in bold and the onSurface
    // colour.
    return remember(count, label, color) {
        buildAnnotatedString {
            withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                append(count)
            }
            append(" ")
            append(label)
        }
    }
}

/**
 * Full footer with sample cards from the provider, a header and a count, so all three parts show.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480, locale = "en")
@Composable
private fun MoreOnArticleFooterPreview(
    @PreviewParameter(RecircCommentSamplesProvider::class) comments: StableList<RecircCommentUiData>,
) {
    NytCommentsTheme {
        MoreOnArticleFooter(
            comments = comments,
            headline = PREVIEW_HEADLINE,
            commentCount = 1143,
            onHeaderClick = {},
            onAllCommentsClick = {},
            onCommentClick = { _, _ -> },
        )
    }
}

/**
 * Larger font scale with no cards: only the divider, the header with its caret and the
 * all-comments button show.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480, locale = "en", fontScale = 1.3f)
@Composable
private fun MoreOnArticleFooterLargeFontPreview() {
    NytCommentsTheme {
        MoreOnArticleFooter(
            comments = emptyList(),
            headline = PREVIEW_HEADLINE,
            commentCount = 1143,
            onHeaderClick = {},
            onAllCommentsClick = {},
            onCommentClick = { _, _ -> },
        )
    }
}

/**
 * Blank headline, null handler and a count of zero with no cards: the early return applies and the
 * preview is empty.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480, locale = "en")
@Composable
private fun MoreOnArticleFooterBlankHeadlinePreview() {
    NytCommentsTheme {
        MoreOnArticleFooter(
            comments = emptyList(),
            headline = "",
            commentCount = 0,
            onHeaderClick = null,
            onAllCommentsClick = {},
            onCommentClick = { _, _ -> },
        )
    }
}
