/*
 * Renders a card that shows a reader-tier message and the tier's icon, sends an impression event
 * once when the card appears, and on click sends an interaction event before opening the stats
 * dialog. The message is built from the tier and reused as the payload for both analytics
 * callbacks, so the two events carry the same text that the user sees. StatsCard hands the content
 * lambda an expanded flag and an overflow callback. When expanded, the lambda stacks the icon
 * above the text; otherwise it puts the text and then the icon in one row.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import unnamed.R
import unnamed.ReaderTierCardText
import unnamed.ReaderTierUI
import unnamed.StatsCard

@Composable
fun ArticlesStatsCard(
    readerTierUI: ReaderTierUI,
    sendImpressionEvent: (String) -> Unit,
    onShowStatsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sendInteractionEvent: (String) -> Unit
) {
    // One fixed size serves the icon in both layouts, so switching layout does not resize it.
    val iconSize = 28.dp
    val density = LocalDensity.current.density
    // The tier value fills the format argument of reader_tier_message, and this one string is both
    // displayed and sent to analytics.
    val headerTextArticlesTab =
        stringResource(
            id = R.string.reader_tier_message,
            readerTierUI.tier
        )

    // Keyed on Unit, the effect runs once each time the card enters composition and is not rerun
    // on recomposition, so a later change of tier text sends no new impression.
    LaunchedEffect(Unit) {
        sendImpressionEvent.invoke(headerTextArticlesTab)
    }

    // The interaction event is sent before the dialog callback is invoked, and both use the same
    // header text.
    val onStatsClicked = {
        sendInteractionEvent.invoke(headerTextArticlesTab)
        onShowStatsDialog.invoke()
    }

    StatsCard(
        onClick = onStatsClicked,
        modifier = modifier,
        enabled = enabled,
        content = { isExpanded, onOverflowChange ->
            if (isExpanded) {
                // In the expanded layout the icon sits above the message, with an 8dp gap between
                // them.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        modifier =
                        Modifier
                            .size(iconSize)
                            .align(Alignment.Start),
                        painter = painterResource(id = readerTierUI.iconRes),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // StatsCard's overflow callback is passed through unchanged in both branches.
                    ReaderTierCardText(
                        text = headerTextArticlesTab,
                        onOverflowChange = onOverflowChange
                    )
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With weight(1f) the text takes all the width left after the fixed-size icon,
                    // so the icon stays at the end of the row.
                    ReaderTierCardText(
                        text = headerTextArticlesTab,
                        modifier = Modifier.weight(1f),
                        onOverflowChange = onOverflowChange
                    )
                    Image(
                        modifier = Modifier.size(iconSize),
                        painter = painterResource(id = readerTierUI.iconRes),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    )
}
