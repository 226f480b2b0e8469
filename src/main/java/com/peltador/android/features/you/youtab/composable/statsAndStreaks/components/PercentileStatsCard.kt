/*
 * Shows a percentile stats card whose text and icon both come from a PercentileStatsUiComponent.
 * It reports analytics with that text. The header string is read on composition and sent as an
 * impression on first composition. On click it is sent as an interaction before the stats dialog
 * is requested. StatsCard supplies the flag and overflow callback that PercentileStatsCardContent
 * uses to choose its layout.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.PercentileStatsUiComponent
import unnamed.StatsCard
import unnamed.StatsCardHeaderText

@Composable
fun PercentileStatsCard(
    percentileUI: PercentileStatsUiComponent,
    sendImpressionEvent: (String) -> Unit,
    onShowStatsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    sendInteractionEvent: (String) -> Unit,
) {
    val density = LocalDensity.current
    // Only the icon's height is fixed; no width modifier is applied to it in either layout.
    val iconHeight = 30.dp

    val headerText = percentileUI.getContentString()

    // Keyed on Unit, so a later change to percentileUI's text during the same composition does not
    // send a second impression.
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
            PercentileStatsCardContent(
                headerText,
                percentileUI,
                iconHeight,
                density.density,
                isOverflowing,
                onOverflowChange
            )
        }
    )
}

@Composable
private fun PercentileStatsCardContent(
    headerText: String,
    percentileUI: PercentileStatsUiComponent,
    iconHeight: Dp,
    density: Float,
    expanded: Boolean,
    onOverflowChange: (String) -> Unit,
) {
    // The test is negated here, so false takes the Row: text weighted 1f fills the space left by
    // the icon at the end. True takes the Column, with the icon above the text at the start edge.
    if (!expanded) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            StatsCardHeaderText(
                text = headerText,
                onOverflowChange = onOverflowChange,
                modifier = Modifier.weight(1f)
            )
            Image(
                painter = painterResource(percentileUI.getIcon()),
                contentDescription = null,
                modifier = Modifier.height(iconHeight)
            )
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(percentileUI.getIcon()),
                contentDescription = null,
                modifier = Modifier
                    .height(iconHeight)
                    .align(Alignment.Start)
            )
            Spacer(modifier = Modifier.height(8.dp))
            StatsCardHeaderText(
                text = headerText,
                onOverflowChange = onOverflowChange
            )
        }
    }
}
