/*
 * Compose UI for a video item's summary area. SummaryContainer is a clickable box with animated
 * size that shows one of two forms: ShortSummary, a two-line preview, or LongSummary, a scrollable
 * full view. The caller passes in isExpanded to choose the form. In the short form,
 * ShortSummaryText reports after each layout whether its text fits on one line, and ShortSummary
 * uses that to decide whether to show the byline and whether to ask for a trailing ellipsis. The
 * long form reports its scroll state to the caller and adds an action button when the item has an
 * action. SubbrandLabel is a separate uppercase label with a shadowed underline bar.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedUiItemType
import unnamed.ActionButton
import unnamed.Dimens
import unnamed.StyledText
import unnamed.WatchColors
import unnamed.WatchTypography
import unnamed.bylineTextStyle
import unnamed.scrollIndicator
import unnamed.summaryContainerPadding
import unnamed.summaryTextStyle

val collapsedHeight = 74.dp
val expandedHeight = 100.dp
/**
 * Caps LongSummary's height; content taller than this scrolls inside it instead of growing the
 * container.
 */
private val longSummaryMaxHeight = 500.dp

/**
 * A container for displaying video summaries that can toggle between short/long forms.
 *
 * @param item The video feed item containing title, byline and optional action
 * @param isExpanded Whether to show the expanded version of the summary
 * @param onClick Click handler for the summary container
 * @param onSummaryChanged Callback when the long summary's scrollability changes
 * @param onActionClick Callback for action button clicks
 * @param modifier Optional modifier for the container
 */
@Composable
internal fun SummaryContainer(
    item: FeedUiItemType.VideoFeedUiItem,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onSummaryChanged: (Boolean) -> Unit,
    onActionClick: (ActionUiItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The descendants are merged into one semantics node with the Button role, so accessibility
    // announces only this state text, not the title or byline.
    val contentDescription = if (isExpanded) "Metadata expended" else "Metadata collapsed"
    // Modifier order matters here: clickable and the semantics come after padding, so the padded
    // margin is not part of the touch target. animateContentSize runs over 300 ms, so switching
    // forms resizes the box smoothly instead of jumping.
    val combinedModifier =
        modifier
            .testTag("video_summary_container")
            .padding(summaryContainerPadding())
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing))
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
                role = Role.Button
            }
            .clickable { onClick() }

    Box(modifier = combinedModifier) {
        if (isExpanded) {
            LongSummary(
                item = item,
                onLongSummaryCanScrollChanged = onSummaryChanged,
                onActionClick = onActionClick,
            )
        } else {
            // The ellipsis flag is true only when the item has an action, so only items with an
            // action can get the appended " ..." in the short form.
            ShortSummary(
                text = item.title,
                isExpanded = item.action != null,
                modifier = Modifier.align(Alignment.BottomStart),
                byline = item.byline,
            )
        }
    }
}

/**
 * Byline under either summary form, with a fixed top gap and a test tag for UI tests.
 */
@Composable
fun BylineText(
    text: String,
    modifier: Modifier = Modifier,
) {
    StyledText(
        text = text,
        style = bylineTextStyle(),
        modifier =
            modifier
                .padding(top = Dimens.bylineTopPadding)
                .testTag("video_byline_container"),
    )
}

/**
 * Displays a scrollable long-form video summary.
 *
 * @param item Contains the summary text content
 * @param onLongSummaryCanScrollChanged Callback when scrollability changes
 * @param onActionClick Callback for the action button
 * @param modifier Optional modifier
 */
@Composable
fun LongSummary(
    item: FeedUiItemType.VideoFeedUiItem,
    onLongSummaryCanScrollChanged: (Boolean) -> Unit,
    onActionClick: (ActionUiItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The LaunchedEffect restarts whenever either scroll flag flips. The callback gets true only
    // while the content can scroll both ways, meaning it sits between the top and the bottom; at
    // either end, or when nothing scrolls, it gets false.
    val scrollState = rememberScrollState()
    LaunchedEffect(scrollState.canScrollForward, scrollState.canScrollBackward) {
        onLongSummaryCanScrollChanged(scrollState.canScrollForward && scrollState.canScrollBackward)
    }
    // heightIn is applied before verticalScroll, so the viewport stops at 500 dp while the content
    // inside may be taller. scrollIndicator reads the same scroll state.
    Column(
        modifier =
            modifier
                .heightIn(max = longSummaryMaxHeight)
                .verticalScroll(scrollState)
                .scrollIndicator(scrollState),
        verticalArrangement = Arrangement.Bottom,
    ) {
        Column {
            LongSummaryText(text = item.title)
            // An empty byline leaves out BylineText completely, so its top padding is not added
            // either.
            if (item.byline.isNotEmpty()) {
                BylineText(text = item.byline)
            }
        }
        // The action button appears only when the item has an action, and clicking it passes that
        // same action back to the caller.
        item.action?.let { action ->
            ActionButton(
                text = action.label,
                onClick = { onActionClick(action) },
            )
        }
    }
}

/**
 * Full summary text, with no line limit, shown inside LongSummary's scrolling column.
 */
@Composable
fun LongSummaryText(
    text: String,
    modifier: Modifier = Modifier,
) {
    StyledText(
        text = text,
        style = summaryTextStyle(),
        modifier = modifier.testTag("video_long_summary_container"),
    )
}

/**
 * Displays a short 2-line preview of video summary text.
 *
 * @param text The text to display
 * @param isExpanded Whether a trailing ellipsis may be added to the text
 * @param modifier Optional modifier
 * @param byline Byline shown below the text while the text fits on one line
 */
@Composable
internal fun ShortSummary(
    text: String,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    byline: String = "",
) {
    // Keyed on byline, so a new byline resets the flag to whether it is non-empty. After the first
    // layout, the callback below overwrites it.
    var showByline by remember(byline) { mutableStateOf(byline.isNotEmpty()) }
    Column(
        modifier =
            modifier
                .wrapContentHeight()
                .heightIn(min = summaryMinHeight()),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The text asks for an ellipsis only while the byline is shown and isExpanded is true.
        // When the text wraps to two lines, the callback sets showByline to false, which hides the
        // byline and also switches off the ellipsis request. An empty byline keeps showByline
        // false whatever the line count is.
        ShortSummaryText(text, showByline && isExpanded, { showByline = it && byline.isNotEmpty() })
        if (showByline) {
            BylineText(text = byline)
        }
    }
}

@Composable
fun ShortSummaryText(
    text: String,
    isExpanded: Boolean,
    onSingleLineText: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is a local copy keyed on text, so the ellipsis edit never touches the caller's string,
    // and a new text starts again from the unedited value.
    var summaryText by remember(text) { mutableStateOf(text) }
    StyledText(
        text = summaryText,
        style = summaryTextStyle(),
        modifier = modifier.testTag("video_short_summary_container"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        onTextLayout = { layoutResult ->
            onSingleLineText(layoutResult.lineCount == 1 && !layoutResult.didOverflowHeight)
            // Text that fits completely gets a trailing ellipsis, replacing a final punctuation mark.
            if (!layoutResult.hasVisualOverflow && !summaryText.endsWith("...") && isExpanded) {
                // Changing summaryText triggers another composition and layout. The endsWith check
                // then stops a second append; for example, "Hi!!" becomes "Hi! ..." once and stays
                // that way. Empty text has no last char and becomes " ...".
                summaryText.lastOrNull()?.let { lastChar ->
                    if (!lastChar.isLetterOrDigit()) {
                        summaryText = summaryText.removeSuffix(lastChar.toString())
                    }
                }
                // Examples: "Great goal" becomes "Great goal ...", and "Full time." becomes "Full
                // time ...".
                summaryText = "$summaryText ..."
            }
        },
    )
}

@Composable
fun SubbrandLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max sizes the column to the text's widest line, so the bar's fillMaxWidth
    // matches the label's width instead of the parent's.
    Column(
        modifier =
            modifier
                .width(IntrinsicSize.Max)
                .testTag("subbrand_label")
                .padding(top = Dimens.subbrandTopPadding),
    ) {
        // The text is uppercased before display, so the caller's casing has no effect. A
        // quarter-opacity black shadow, offset by 1 px, keeps it readable over backgrounds of the
        // same colour.
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(top = Dimens.subbrandTextTopPadding),
            color = WatchColors.brand.primary,
            textAlign = TextAlign.Center,
            style =
                WatchTypography.label.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    shadow =
                        Shadow(
                            color = Color.Black.copy(alpha = 0.25f),
                            offset = Offset(1f, 1f),
                            blurRadius = 10f,
                        ),
                    lineHeight = 1.2.em,
                ),
        )
        // Underline bar below the label
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Dimens.subbrandBarHeight)
                    .graphicsLayer { shadowElevation = 10f }
                    .shadow(
                        elevation = 10.dp,
                        ambientColor = Color(0x40000000),
                        spotColor = Color(0x40000000),
                    )
                    .background(WatchColors.brand.primary),
        )
    }
}
