/*
 * Renders a shared comment as a themed card: an optional article title with an opinion prefix and
 * logo, then a row with a colored vertical thread line beside the commenter's avatar, name and
 * location, a body limited to four lines, and an optional footer of reply and recommendation
 * counts. ShareCommentCard resolves light or dark mode once and passes the flag down to
 * ColoredThreadLine, while the other pieces read colors from AppTheme and styles from
 * LocalCommentsTheme inside the CommentsTheme wrapper. Every piece takes its data from a
 * ShareBottomSheetRequest.CommentShare or from fields copied out of it.
 */
package com.peltador.android.share.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.AvatarView
import com.peltador.android.comments.ui.view.HtmlText
import unnamed.AppTheme
import unnamed.ShareCardDimens
import unnamed.SheetStrings
import unnamed.ThemeSettings
import unnamed.bodyFontFamily
import unnamed.headlineFontFamily

/**
 * Bold 12sp body font for the commenter name; CommenterLocation copies it with normal weight so
 * name and location share size and line height.
 */
val NameTextStyle = TextStyle(
    fontFamily = bodyFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
    lineHeight = 15.6.sp,
)

/**
 * Footer count style: 12sp, normal weight, 14.4sp line height.
 */
val TextStyle14_400_00_100 = TextStyle(
    fontFamily = bodyFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    lineHeight = 14.4.sp,
)

@Composable
fun ShareCommentCard(
    commentShare: ShareBottomSheetRequest.CommentShare,
) {

    // Dark mode is the negation of isLightTheme. The flag picks the card background here and the
    // thread line shade in ColoredThreadLine.
    val isDark = !ThemeSettings.resolve(currentComposer, ThemeSettings.Local).isLightTheme

    CommentsTheme {
        // Modifier order matters: the first padding is an outer margin outside the background, the
        // background is drawn with corners of radius cardInset, and the last padding insets the
        // content inside the colored area. Swapping the paddings would move the margin inside the
        // card color.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = ShareCardDimens.cardHorizontalMargin,
                    vertical = ShareCardDimens.cardVerticalMargin,
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    if (isDark) AppTheme.colors.cardBackgroundDark else AppTheme.colors.cardBackgroundLight,
                    RoundedCornerShape(ShareCardDimens.cardInset),
                )
                .padding(ShareCardDimens.cardInset),
        ) {
            // The title is shown only when it is non-null, but the 6dp spacer below is always
            // added, so a card without a title starts with that gap.
            commentShare.title?.let { title ->
                ArticleTitle(title, commentShare.isOpinion)
            }
            Spacer(modifier = Modifier.height(6.dp))
            // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the thread
            // line's fillMaxHeight a height to fill that matches the text column.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            ) {
                ColoredThreadLine(
                    comment = commentShare,
                    isDark = isDark
                )
                Spacer(modifier = Modifier.width(11.dp))

                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    CommenterInfo(commentShare)
                    Spacer(modifier = Modifier.height(ShareCardDimens.contentSpacing))
                    // The body keeps the theme's comment view style except for the TextStyle
                    // passed to copy, and it is cut to four lines.
                    val commentViewStyle = LocalCommentsTheme.current.commentViewStyle
                    HtmlText(
                        commentShare.commentBody,
                        style = commentViewStyle.copy(
                            TextStyle(
                                color = AppTheme.colors.textBody,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = bodyFontFamily,
                                lineHeight = 17.5.sp,
                            )
                        ),
                        maxLines = 4,
                    )
                    // The footer and its spacer appear only if at least one count is positive.
                    // With zero recommendations and zero replies, the body is the last element and
                    // no trailing gap is added.
                    if (commentShare.recommendations > 0 || commentShare.replyCount > 0) {
                        Spacer(modifier = Modifier.height(ShareCardDimens.contentSpacing))
                        CommentCardFooter(
                            recommendations = commentShare.recommendations,
                            isRecommended = commentShare.isRecommended,
                            reply = commentShare.replyCount,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CommenterInfo(commentShare: ShareBottomSheetRequest.CommentShare) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val avatarStyle = LocalCommentsTheme.current.avatarStyle.textStyle

        with(commentShare) {
            // Arguments are positional, so their order must follow AvatarView's parameter list.
            // The avatar is drawn at 22dp using the theme's avatar style, with its text reduced to
            // 10sp on a 13.5sp line height.
            AvatarView(
                true,
                commenterName,
                avatarUrl,
                isReporterReply,
                Modifier,
                if (avatarColorLight != null && avatarColorDark != null) {
                    // A custom avatar color is used only when both shades exist, and the dark
                    // value goes first into CommentColorUi. If either shade is missing, null is
                    // passed.
                    CommentColorUi(avatarColorDark, avatarColorLight)
                } else {
                    null
                },
                LocalCommentsTheme.current.avatarStyle.copy(
                    textStyle = avatarStyle.copy(fontSize = 10.sp, lineHeight = 13.5.sp)
                ),
                22.dp
            )

            Spacer(Modifier.width(6.dp))
            CommenterInfoImpl(
                commentShare.commenterName,
                commentShare.commenterLocation,
                isReporterReply,
            )
        }
    }

}

@Composable
fun CommenterInfoImpl(
    name: String,
    location: String,
    isReporterReply: Boolean,
) {
    if(isReporterReply) {
        // Reporters get the badge next to their name and the location on its own line
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ShareCardDimens.contentSpacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill = false lets the name take only the width it needs. Because
                // weighted children are measured after the others, the badge gets its space first
                // and a long name shrinks and ellipsizes instead of pushing the badge out.
                CommenterName(name = name, modifier = Modifier.weight(1f, fill = false))
                ReporterBadge()
            }
            CommenterLocation(location = location)
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ShareCardDimens.contentSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Here the location is measured first and the name gets the remaining width. Both are
            // single-line and ellipsized, so a long location can squeeze the name down to an
            // ellipsis.
            CommenterName(name = name, modifier = Modifier.weight(1f, fill = false))
            CommenterLocation(location = location)
        }
    }
}

@Composable
fun CommenterName(name: String, modifier: Modifier = Modifier) {
    // The "Commenter Name" test tag is how UI tests locate this text.
    Text(
        text = name,
        modifier = modifier.testTag("Commenter Name"),
        color = AppTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NameTextStyle,
    )
}

@Composable
fun CommenterLocation(location: String) {
    // The location string is shown unchanged under the "Comment Place and Timestamp" test tag.
    Text(
        text = location,
        modifier = Modifier.testTag("Comment Place and Timestamp"),
        color = AppTheme.colors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NameTextStyle.copy(fontWeight = FontWeight.Normal),
    )
}

@Composable
fun ReporterBadge() {
    // The circle is cardInset wide and filled with textBody. The trailing badgeInset padding
    // shrinks the area left for the logo, which is tinted with badgeIcon.
    Box(
        modifier = Modifier
            .size(ShareCardDimens.cardInset)
            .background(AppTheme.colors.textBody, CircleShape)
            .clip(CircleShape)
            .padding(ShareCardDimens.badgeInset),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_times_logo),
            contentDescription = "times logo",
            tint = AppTheme.colors.badgeIcon,
        )
    }
}

@Composable
fun ArticleTitle(
    articleTitle: String,
    isOpinion: Boolean,
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // buildAnnotatedString's lambda.
    val opinion = stringResource(SheetStrings.opinion)
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = buildAnnotatedString {
                // For opinion pieces the label and one space are colored opinionLabel and placed
                // before the title, so the text reads label, space, title.
                if (isOpinion) {
                    withStyle(SpanStyle(color = AppTheme.colors.opinionLabel)) {
                        append(opinion)
                        append(" ")
                    }
                }
                append(articleTitle)
            },
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                fontFamily = headlineFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 16.8.sp,
            ),
        )
        // The title has weight(1f), so it takes whatever width remains after this spacer and the
        // logo, each logoSize wide. A long title wraps to two lines and then ellipsizes before
        // reaching the logo.
        Spacer(Modifier.width(ShareCardDimens.logoSize))
        Icon(
            painter = painterResource(id = R.drawable.ic_times_logo),
            contentDescription = null,
            modifier = Modifier.size(ShareCardDimens.logoSize),
        )
    }
}

@Composable
fun ColoredThreadLine(
    comment: ShareBottomSheetRequest.CommentShare,
    isDark: Boolean,
) {
    with(comment) {
        val style = LocalCommentsTheme.current.verticalDividerStyle
        // Explicit thread colors win, then the reporter color, then a color keyed by the name's first letter
        val lineColor = if (threadLineColorLight != null && threadLineColorDark != null) {
            // Explicit thread colors apply only when both shades are present. With only one, the
            // code falls through to the reporter or initial-based choice.
            if (isDark) Color(threadLineColorDark) else Color(threadLineColorLight)
        } else if (isReporterReply) {
            style.reporterColor
        } else {
            val initial = commenterName.firstOrNull()?.toString()
            // The key is the first character of the name, lowercased; for example, "Maria" looks
            // up "m". An empty name gives a null key.
            style.colorMap.getOrDefault(initial?.lowercase(), style.defaultColor)
        }

        // fillMaxHeight stretches the line to the intrinsic-height row set up in ShareCommentCard.
        Box(
            modifier = Modifier
                .width(ShareCardDimens.threadLineWidth)
                .fillMaxHeight()
                .background(lineColor),
        )
    }
}

@Composable
fun CommentCardFooter(
    recommendations: Int,
    isRecommended: Boolean,
    reply: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Replies come first. The 10dp gap is added only when both counts are shown, so with 3
        // replies and 0 recommendations only the reply text is drawn, with no trailing gap.
        if (reply > 0) {
            Text(
                text = getReplyText(reply),
                color = AppTheme.colors.textSecondary,
                style = TextStyle14_400_00_100,
            )
            if (recommendations > 0) {
                Spacer(Modifier.width(10.dp))
            }
        }
        if (recommendations > 0) {
            Text(
                text = getRecommendedText(isRecommended, recommendations),
                color = AppTheme.colors.textSecondary,
                style = TextStyle14_400_00_100,
            )
        }
    }

}

@Composable
fun getRecommendedText(
    isRecommended: Boolean,
    recommendations: Int,
): String {
    // The recommended label is used when the viewer has already recommended the comment; otherwise
    // the recommend label is used.
    val recommendButton =
        if (isRecommended) stringResource(R.string.comments_screen_recommended_button)
        else stringResource(R.string.comments_screen_recommend_button)

    // The count is formatted by formatCommentCount, then lowercased, and joined to the label with
    // one space.
    return "${recommendations.formatCommentCount().lowercase()} $recommendButton"
}

@Composable
fun getReplyText(reply: Int): String {
    // Only a count of exactly 1 uses the singular string. Any other count uses the plural, though
    // the footer never calls this with zero.
    val replyText =
        if (reply == 1) stringResource(R.string.comments_screen_reply_button)
        else stringResource(R.string.comments_screen_replies_button)

    return "${reply.formatCommentCount().lowercase()} $replyText"
}
