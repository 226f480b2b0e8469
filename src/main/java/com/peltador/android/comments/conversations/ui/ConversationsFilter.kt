/*
 * Draws a conversations filter bar and a disclaimer with a feedback link, using Jetpack Compose.
 * ConversationsFilter puts FeedFilterKey tabs in a row that scrolls sideways, and
 * ConversationsFilterVertical stacks them in a column. Both hand each key to TabItem, which marks
 * the tab selected when the key equals the caller's selected key and reports taps through
 * onFilterSelected. No selection state is held here, so the caller must pass the new selected key
 * back after each callback. ConversationsDisclaimer places body text with an underlined moderation
 * link above Feedback, whose link routes its URL to the caller's onClick.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.state.FeedFilterKey
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

import unnamed.ColorTokens
import unnamed.FontFamilyProvider
import unnamed.SpacingTokens
import unnamed.StableList
import unnamed.TypographyTokens

@Composable
fun ConversationsDisclaimer(
    onClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val disclaimer = stringResource(R.string.conversations_disclaimer_body)
    val disclaimerLink = stringResource(id = R.string.conversations_disclaimer_moderation)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.verticalSpacing()),
        horizontalAlignment = Alignment.Start
    ) {

        // The space keeps the body text and the link text from running together. The moderation
        // link has no interaction listener, so Compose opens it with its default URI handler and
        // onClick is never told of it.
        val annotatedText = buildAnnotatedString {
            append(disclaimer)
            append(" ")
            withLink(
                LinkAnnotation.Url(
                    url = MODERATION_GUIDELINES_URL,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = ColorTokens.current.primaryText(),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append(disclaimerLink)
            }
        }

        Text(
            text = annotatedText,
            style = TypographyTokens.body14.copy(color = ColorTokens.current.primaryText())
        )

        Feedback(
            onClick = onClick,
        )
    }
}

@Composable
fun ConversationsFilter(
    filters: StableList<FeedFilterKey>,
    selected: FeedFilterKey,
    onFilterSelected: (FeedFilterKey) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colour is read during composition and captured by the draw lambda below.
    val dividerColor = ColorTokens.current.divider()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCommentsTheme.current.backgroundColor)
            // Divider along the bottom edge of the filter bar
            .drawBehind {
                val strokeWidth = SpacingTokens.dividerThickness().toPx()
                // The line is centred on its y, so it is raised by half the stroke to stay inside
                // the bounds. For example, a 2px stroke on a 48px-tall bar is drawn at y = 47 and
                // covers 46 to 48.
                val borderHeight = size.height - (strokeWidth / 2f)
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, borderHeight),
                    end = Offset(size.width, borderHeight),
                    strokeWidth = strokeWidth,
                )
            }
            .padding(horizontal = SpacingTokens.horizontalSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) caps the tab row at the width left in the bar without
        // stretching it, and horizontalScroll lets the tabs overflow that width. selectableGroup
        // groups the selectable tabs for accessibility.
        Row(
            modifier = Modifier
                .weight(1f, fill = false)
                .horizontalScroll(rememberScrollState())
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.horizontalSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is plain equality. If selected is not in filters, no tab is highlighted,
            // and equal duplicate keys would all be highlighted.
            filters.forEach { key ->
                TabItem(
                    key = key,
                    isVertical = false,
                    isSelected = selected == key,
                    onClick = { onFilterSelected(key) },
                )
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun ConversationsFilterPreview() {
    NytCommentsTheme {
        previewConversationsFilter()
    }
}

@Composable
fun ConversationsFilterVertical(
    filters: StableList<FeedFilterKey>,
    selected: FeedFilterKey,
    onFilterSelected: (FeedFilterKey) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.verticalSpacing()),
        horizontalAlignment = Alignment.Start
    ) {
        // This uses the same equality rule as the horizontal bar. Only the layout and TabItem's
        // isVertical flag differ.
        filters.forEach { key ->
            TabItem(
                key = key,
                isVertical = true,
                isSelected = selected == key,
                onClick = { onFilterSelected(key) }
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun ConversationsFilterVerticalPreview() {
    NytCommentsTheme {
        previewConversationsFilterVertical()
    }
}

@Composable
fun Feedback(
    onClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val feedback = stringResource(R.string.feedback)
    val style = TypographyTokens.label14.copy(
        color = ColorTokens.current.secondaryText(),
        textAlign = TextAlign.Start
    )
    val annotatedText = buildAnnotatedString {
        // Because a linkInteractionListener is set, it replaces the default URL opening. The
        // caller gets FEEDBACK_URL and decides what to do with it.
        withLink(
            LinkAnnotation.Url(
                url = FEEDBACK_URL,
                styles = TextLinkStyles(
                    style = SpanStyle(color = ColorTokens.current.secondaryText())
                ),
                linkInteractionListener = { onClick(FEEDBACK_URL) }
            )
        ) {
            append(feedback)
        }
    }
    Text(
        text = annotatedText,
        modifier = modifier,
        style = style
    )
}

/**
 * Renders one filter label as a selectable tab, with an underline only while isSelected is true.
 */
@Composable
private fun TabItem(
    key: FeedFilterKey,
    isVertical: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val color = ColorTokens.current.tabIndicator()

    // drawBehind comes before both paddings, so it draws over the padded size. The underline
    // therefore sits at the bottom edge, below the vertical padding, and spans any horizontal
    // padding added by paddingModifier.
    val tabModifier = Modifier
        .selectable(
            selected = isSelected,
            role = Role.Tab,
            onClick = onClick
        )
        // Underline indicator for the selected tab
        .drawBehind {
            // Unselected tabs draw nothing but keep the same padding, so the indicator's space
            // stays reserved.
            if (isSelected) {
                val strokeWidth = TabIndicatorThickness.toPx()
                val lineY = size.height - (strokeWidth / 2f)

                drawLine(
                    color = color,
                    start = Offset(0f, lineY),
                    end = Offset(size.width, lineY),
                    strokeWidth = strokeWidth,
                )
            }
        }
        .padding(vertical = SpacingTokens.tabPadding())

    // Vertical tabs pad only the end so labels line up at the start edge. Horizontal tabs pad both
    // sides, which also widens the underline.
    val paddingModifier = if (isVertical) {
        Modifier.padding(end = SpacingTokens.tabPadding())
    } else {
        Modifier.padding(horizontal = SpacingTokens.tabPadding())
    }

    Box(
        contentAlignment = if (isVertical) Alignment.CenterStart else Alignment.CenterEnd,
        modifier = tabModifier.then(paddingModifier)
    ) {
        Text(
            text = key.displayName,
            style = tabLabelStyle(isSelected)
        )
    }
}

/**
 * Selected labels are bold in the primary colour and others are normal weight in the secondary
 * colour. Size and line height stay fixed at 16sp and 20.8sp, a 1.3 ratio.
 */
@Composable
private fun tabLabelStyle(isSelected: Boolean): TextStyle {
    val fontSize = 16.sp
    val lineHeight = 20.8.sp
    val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
    val color = if (isSelected) ColorTokens.current.primaryText() else ColorTokens.current.secondaryText()

    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamilyProvider.fontFamily(),
        textAlign = TextAlign.Start,
        lineHeight = lineHeight,
    )
}

private const val FEEDBACK_URL = "https://feedback.example/survey"
private const val MODERATION_GUIDELINES_URL =
    "https://help.example/comments-guidelines"

/**
 * This top-level value is computed once, when the file is first initialised and outside any
 * composition, rather than on each draw.
 */
private val TabIndicatorThickness = SpacingTokens.indicatorThickness()
