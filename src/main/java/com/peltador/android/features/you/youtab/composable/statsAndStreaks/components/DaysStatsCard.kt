/*
 * Renders a card that shows how many days were read, as a bold number next to a formatted message.
 * It follows the same analytics pattern as the tier card: an impression is sent once on
 * appearance, and a click sends an interaction event and then opens the stats dialog, both with
 * the message text. The content lambda reads StatsCard's expanded flag, stacking the number above
 * the message when expanded and placing the message before the number in a row otherwise.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import unnamed.R
import unnamed.ReaderTierCardText
import unnamed.StatsCard
import unnamed.TypoTokens
import unnamed.UpdatedXRTheme

@Composable
fun DaysStatsCard(
    sendImpressionEvent: (String) -> Unit,
    daysRead: Int,
    onShowStatsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sendInteractionEvent: (String) -> Unit
) {
    // Format args: days read out of 31
    val headerTextDaysTab =
        stringResource(id = R.string.days_read_count, daysRead, 31)

    // The effect is keyed on Unit, so it fires once per entry into composition. If daysRead
    // changes while the card stays shown, no impression is sent for the new text.
    LaunchedEffect(Unit) {
        sendImpressionEvent.invoke(headerTextDaysTab)
    }

    // The interaction event goes out before the stats dialog callback runs.
    val onStatsClicked = {
        sendInteractionEvent.invoke(headerTextDaysTab)
        onShowStatsDialog.invoke()
    }

    StatsCard(
        onClick = onStatsClicked,
        modifier = modifier,
        enabled = enabled,
        content = { isExpanded, onOverflowChange ->
            if (isExpanded) {
                // In the expanded layout the bold count sits above the message, separated by an
                // 8dp spacer.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The raw daysRead value is shown without clamping, so 5 displays "5" even
                    // though the message also formats it against 31.
                    Text(
                        modifier = Modifier.align(Alignment.Start),
                        text = daysRead.toString(),
                        color = UpdatedXRTheme.colors.textAndIconPrimary,
                        style = TypoTokens.getCommon().copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    ReaderTierCardText(
                        text = headerTextDaysTab,
                        onOverflowChange = onOverflowChange
                    )
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the message all the remaining row width, which keeps the
                    // count pinned at the row's end.
                    ReaderTierCardText(
                        text = headerTextDaysTab,
                        modifier = Modifier.weight(1f),
                        onOverflowChange = onOverflowChange
                    )
                    // No align modifier is needed here because the row's CenterVertically
                    // alignment already centres the count.
                    Text(
                        text = daysRead.toString(),
                        color = UpdatedXRTheme.colors.textAndIconPrimary,
                        style = TypoTokens.getCommon().copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    )
}
