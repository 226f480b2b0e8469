/*
 * Renders a stats card that summarises the articles read, reporting analytics with the same text
 * it shows. InsightsCard formats the header string, sends it as an impression when the card first
 * enters composition, and sends it as an interaction when the card is clicked. It then hands
 * layout to StatsCard. StatsCard calls back into InsightsCardContent with a flag and an overflow
 * callback. The flag picks a stacked or side-by-side arrangement of the recap icon and the header
 * text.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.R
import unnamed.StatsCard
import unnamed.StatsCardHeaderText

@Composable
fun InsightsCard(
    articleCount: String,
    sendImpressionEvent: (String) -> Unit,
    onShowStatsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    sendInteractionEvent: (String) -> Unit,
) {
    val density = LocalDensity.current
    val iconWidth = 32.dp
    val iconHeight = 35.dp

    // articleCount and a fixed second argument are substituted into the resource. The resulting
    // text is both the displayed header and the payload for both analytics callbacks.
    val headerText = stringResource(id = R.string.articles_read_summary, articleCount, 31)

    // Keyed on Unit, so the impression goes out once each time the card enters composition. A
    // recomposition with a new articleCount does not resend it, because the key never changes.
    LaunchedEffect(Unit) {
        sendImpressionEvent(headerText)
    }

    StatsCard(
        onStatsClick = {
            sendInteractionEvent(headerText)
            onShowStatsDialog()
        },
        modifier = modifier,
        expanded = expanded,
        content = { isOverflowing, onOverflowChange ->
            // The layout follows the flag handed in by the card, not the caller's expanded value
            InsightsCardContent(
                iconWidth = iconWidth,
                density = density.density,
                iconHeight = iconHeight,
                headerText = headerText,
                expanded = isOverflowing,
                onOverflowChange = onOverflowChange
            )
        }
    )
}

@Composable
private fun InsightsCardContent(
    iconWidth: Dp,
    density: Float,
    iconHeight: Dp,
    headerText: String,
    expanded: Boolean,
    onOverflowChange: (String) -> Unit
) {
    // True stacks the fixed 32×35 dp icon above the text at the start edge. False puts the text
    // first, and the text's weight of 1f gives it all width left over after the icon, pinning the
    // icon to the end of the row.
    if (expanded) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_recap),
                contentDescription = stringResource(id = R.string.reading_recap_chart),
                modifier = Modifier
                    .width(iconWidth)
                    .height(iconHeight)
                    .align(Alignment.Start)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both branches forward the card's overflow callback to the header text unchanged.
            StatsCardHeaderText(
                text = headerText,
                onOverflowChange = onOverflowChange
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatsCardHeaderText(
                text = headerText,
                modifier = Modifier.weight(1f),
                onOverflowChange = onOverflowChange
            )
            Image(
                painter = painterResource(id = R.drawable.ic_recap),
                contentDescription = stringResource(id = R.string.reading_recap_chart),
                modifier = Modifier
                    .width(iconWidth)
                    .height(iconHeight)
            )
        }
    }
}
