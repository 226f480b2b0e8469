/*
 * Draws the banner above the navigation as a column padded for the status bar and the display
 * cutout, and fills it with one row chosen by the state's kind. The free-month row is a single
 * click target: a bold emphasis followed by a plain suffix, an optional subcopy line and the
 * call-to-action label at the end. The tip row shows an optional bold kicker, its body segments
 * side by side and a close button. Each tip segment that has a URL becomes a BannerElement.Link
 * and reports taps through the callback. Data only comes in through parameters and goes out
 * through callbacks; none of these functions keeps state.
 */
package com.peltador.android.features.abovenavbanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.features.abovenavbanner.tip.TipStyle
import unnamed.BannerHostViewModel
import unnamed.TipSegment

/**
 * The banner above the navigation, below the status bar: the free-month countdown (when
 * [showFreeMonth]), a tap on it or its call to action going to [onFreeMonthClick], or a tip, whose
 * links report their tap to [onTipVisible] and whose close button calls [onTipDismiss]. Without a
 * banner only the status bar's space is kept.
 */
@Composable
internal fun NytBanner(
    state: BannerHostViewModel.State?,
    modifier: Modifier = Modifier,
    showFreeMonth: Boolean = false,
    onFreeMonthClick: () -> Unit = {},
    onTipDismiss: () -> Unit = {},
    onTipVisible: (BannerElement.Link) -> Unit = {},
) {
    // The insets padding is applied even when no row is drawn, so the status bar's space is kept
    // in every case.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars.union(WindowInsets.displayCutout)),
    ) {
        // A null state and a null kind both reach the null branch. A free-month kind with
        // showFreeMonth false also draws nothing and leaves the column empty.
        when (val kind = state?.kind) {
            is BannerKind.FreeMonth -> if (showFreeMonth) FreeMonthBannerRow(kind, onFreeMonthClick)
            is BannerKind.Tip -> TipBannerRow(kind, onTipDismiss, onTipVisible)
            null -> Unit
        }
    }
}

@Composable
private fun FreeMonthBannerRow(kind: BannerKind.FreeMonth, onClick: () -> Unit) {
    val banner = kind.banner
    // The whole row is one click target, so the call-to-action text is not clickable on its own.
    // onClickLabel gives the accessibility hint for that click.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = banner.cta.accessibilityHint, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives this column the width left after the call-to-action text, which keeps
        // the label at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                buildAnnotatedString {
                    // The emphasis and the suffix are joined with no separator, so any space
                    // between them must come from the strings themselves.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(banner.emphasis) }
                    append(banner.suffix)
                },
            )
            // A null or blank subcopy, such as "  ", adds no line.
            banner.subcopy?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
        // The label is bold in every case and is underlined only when the call to action is a
        // CtaAction.Link.
        Text(
            banner.cta.label,
            fontWeight = FontWeight.Bold,
            textDecoration = if (banner.cta is CtaAction.Link) TextDecoration.Underline else null,
        )
    }
}

@Composable
private fun TipBannerRow(
    kind: BannerKind.Tip,
    onDismiss: () -> Unit,
    onLinkTap: (BannerElement.Link) -> Unit,
) {
    val campaign = kind.campaign
    // Only the start, top and bottom are padded, so the close button sits at the row's end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // A blank kicker is left out, so the body then starts at the top of the column.
            if (campaign.kicker.isNotBlank()) {
                Text(campaign.kicker, fontWeight = FontWeight.Bold)
            }
            // Each segment gets its own Text in a horizontal row, so the segments do not wrap
            // together as one paragraph.
            Row {
                campaign.body.forEach { segment -> TipSegmentText(segment, onLinkTap) }
            }
        }
        IconButton(onClick = onDismiss) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun TipSegmentText(segment: TipSegment, onLinkTap: (BannerElement.Link) -> Unit) {
    // A link is built only when the segment has a URL. It carries the segment's text, URL,
    // accessibility label and analytics label.
    val url = segment.url
    val link = url?.let {
        BannerElement.Link(segment.text, it, segment.accessibilityLabel, segment.analyticsLabel)
    }
    // A tap on a linked segment passes its link to onLinkTap. Bold and italic depend on the
    // segment's single style value. Underline applies when the style is Underlined or when the
    // segment is a link, so a linked segment with a Bold style is both bold and underlined.
    Text(
        segment.text,
        modifier = if (link != null) Modifier.clickable { onLinkTap(link) } else Modifier,
        fontWeight = if (segment.style == TipStyle.Bold) FontWeight.Bold else null,
        fontStyle = if (segment.style == TipStyle.Italic) FontStyle.Italic else null,
        textDecoration = if (segment.style == TipStyle.Underlined || link != null) TextDecoration.Underline else null,
    )
}
