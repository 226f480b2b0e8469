/*
 * Turns a comment's HTML into an AnnotatedString and passes it to CustomOverflowText for display.
 * Everything happens inside one remember block. First an optional escaped reply prefix is added,
 * then HtmlCompat parses the normalized body, then every case-insensitive match of highlightText
 * gets a background span. After that the Android spans are rebuilt as Compose annotations.
 * URLSpans become tappable links opened through the local UriHandler, background spans become
 * background styles, and ranges from paragraphGapRanges get compact paragraph styling.
 */
package com.peltador.android.comments.ui.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.CommentViewStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.normalizeCommentParagraphBreaks
import com.peltador.android.comments.ui.util.paragraphGapRanges
import java.util.regex.Pattern
import unnamed.FontFamilies
import unnamed.SpacingTokens

/**
 * Height of each gap paragraph, used as its fixed line height once converted to sp.
 */
private val CommentParagraphGap = SpacingTokens.paragraphSpacing
/**
 * Keeps the gap characters' glyphs far below the fixed line height, so the line height alone sets
 * the gap size.
 */
private val CommentParagraphGapFontSize = 1.sp

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: CommentViewStyle = LocalCommentsTheme.current.commentViewStyle,
    highlightText: String = "",
    replyText: String = "",
    maxLines: Int = Int.MAX_VALUE,
    selectableTexts: AnnotatedString? = null,
    onLongClick: () -> Unit = {},
    onClick: (() -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current
    val editorialColor = colorResource(R.color.signal_editorial)
    val density = LocalDensity.current
    // The spacing token is converted to sp so it can serve as a text line height; the conversion
    // is redone only when density changes.
    val paragraphGapSpacing = remember(density) { with(density) { CommentParagraphGap.toSp() } }

    // Parsing HTML is costly, so the result is cached and rebuilt only when the text, reply,
    // highlight, highlight colour or gap spacing changes.
    val htmlText = remember(text, replyText, highlightText, style.commentHighlightColor, paragraphGapSpacing) {
        // A reply starts with the name it answers, in bold and escaped so it is shown as written.
        val body = if (replyText.isBlank()) text else "<b>${TextUtils.htmlEncode(replyText)}</b> $text"
        // The Spanned produced here fixes the character offsets that every later highlight, link
        // and gap range refers to.
        var htmlText = HtmlCompat.fromHtml(
            normalizeCommentParagraphBreaks(body),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )

        if (highlightText.isNotBlank()) {
            val spannable = SpannableStringBuilder(htmlText)
            // Quoting makes the search literal and the flag ignores case: highlight "a.b" matches
            // "A.B" but never "axb".
            val pattern = Pattern.compile(Pattern.quote(highlightText), Pattern.CASE_INSENSITIVE)
            // Matching runs on the plain text of the same spannable, so match offsets can be used
            // directly as span bounds.
            val matcher = pattern.matcher(spannable.toString())

            // Each search resumes after the previous match, so overlapping hits are not all
            // marked: "aa" in "aaa" highlights only 0 to 2.
            while (matcher.find()) {
                spannable.setSpan(
                    BackgroundColorSpan(style.commentHighlightColor.toArgb()),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            htmlText = spannable
        }

        buildAnnotatedString {
            // The plain text is appended at offset 0, so every Android span offset maps to the
            // same offset in the AnnotatedString.
            append(htmlText.toString())

            // Each link keeps its original range, and its listener reads the URL back from the
            // annotation it is given.
            htmlText.getSpans(0, htmlText.length, URLSpan::class.java).forEach { span ->
                val start = htmlText.getSpanStart(span)
                val end = htmlText.getSpanEnd(span)

                addLink(
                    LinkAnnotation.Url(
                        url = span.url,
                        styles = TextLinkStyles(
                            SpanStyle(
                                editorialColor,
                                fontFamily = FontFamilies.linkFontFamily,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                        linkInteractionListener = { link ->
                            uriHandler.openUri((link as LinkAnnotation.Url).url)
                        },
                    ),
                    start,
                    end,
                )
            }

            // Converts the highlight spans, and any background spans HtmlCompat produced, into
            // Compose background styles over the same ranges.
            htmlText
                .getSpans(0, htmlText.length, BackgroundColorSpan::class.java)
                .forEach { span ->
                    addStyle(
                        SpanStyle(background = span.backgroundColor.let { Color(it) }),
                        start = htmlText.getSpanStart(span),
                        end = htmlText.getSpanEnd(span),
                    )
                }

            // Gap paragraphs get a tiny font and a fixed line height so they render as even spacing.
            paragraphGapRanges(htmlText).forEach { range ->
                val start = range.first
                // Ranges are inclusive, so one is added to get an exclusive end: range 20..20
                // styles the single character 20 to 21.
                val end = range.last + 1
                addStyle(SpanStyle(fontSize = CommentParagraphGapFontSize), start, end)
                // With font padding off and no trimming, each gap line is exactly
                // paragraphGapSpacing tall, with its content centred.
                addStyle(
                    ParagraphStyle(
                        lineHeight = paragraphGapSpacing,
                        platformStyle = PlatformParagraphStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                        ),
                    ),
                    start,
                    end,
                )
            }
        }
    }

    CustomOverflowText(
        htmlText,
        selectableTexts ?: AnnotatedString(""),
        maxLines,
        style = style.textStyle,
        modifier = modifier.run {
            // The clickable modifier is added only when onClick is given; otherwise the caller's
            // modifier is passed through unchanged.
            if (onClick != null) {
                clickable { onClick() }
            } else {
                this
            }
        },
        onFit = onLongClick,
    )
}

@Preview
@Composable
private fun HtmlTextPreview() {
    CommentsTheme {
        HtmlText(
            text = "A comment with <b>bold</b> text and a <a href=\"https://comments.example\">link</a>.",
        )
    }
}

@Preview
@Composable
private fun HtmlTextParagraphGapPreview() {
    // Exercises the paragraph-gap path, with an empty paragraph between two filled ones.
    CommentsTheme {
        HtmlText(
            text = "<p>First paragraph of the comment.</p><p></p><p>Second paragraph of the comment.</p>",
        )
    }
}
