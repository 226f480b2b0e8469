/*
 * Shows a "sort by" label, the current sort order and a caret; tapping the caret row opens a
 * dropdown with two sort orders. The current order is collected from the StateFlow and read on
 * every recomposition. This composable never changes the order itself: it passes the current and
 * chosen orders to updateSortOrder and relies on the caller to update the flow. Only the menu's
 * open state is kept locally.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.android.features.you.youtab.SortOrder

import kotlinx.coroutines.flow.StateFlow

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.R

@Composable
fun InterestSortingOption(
    selectedSortOption: StateFlow<SortOrder>,
    sendSortByImpression: (SortOrder) -> Unit,
    sendSortDropdownInteraction: (SortOrder) -> Unit,
    updateSortOrder: (from: SortOrder, to: SortOrder) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept only in this composition. Choosing either menu item or dismissing the menu sets it back
    // to false.
    var isExpanded by remember { mutableStateOf(false) }
    // collectAsState starts from the flow's current value, so there is always an order to show.
    // Each new emission recomposes, updating both the label and the "from" argument passed to
    // updateSortOrder.
    val sortOrder by selectedSortOption.collectAsState()

    // Reports the sort order shown once, on first composition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, the effect does not run again when sortOrder changes.
        sendSortByImpression(sortOrder)
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.interest_sort_by),
            modifier = Modifier.padding(end = 4.dp),
            color = AppTheme.colors.contentColor,
            style = AppTypography.labelStyle,
        )

        // The Box anchors the DropdownMenu to the selector row, so the menu opens at the
        // selector's position.
        Box {
            // The interaction is reported with the order current before the menu opens. No
            // callback fires when the menu is dismissed.
            Row(
                modifier = Modifier.clickable(
                    onClick = {
                        sendSortDropdownInteraction(sortOrder)
                        isExpanded = true
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = sortOrder.label,
                    color = AppTheme.colors.contentColor,
                    style = AppTypography.selectedOptionStyle,
                )

                Spacer(modifier = Modifier.size(size = 6.dp))

                // The contentDescription is null because the icon is decorative; the order text
                // beside it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_caret_down),
                    contentDescription = null,
                    modifier = Modifier.size(size = 16.dp),
                    tint = AppTheme.colors.contentColor,
                )
            }

            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { isExpanded = false },
                modifier = Modifier.background(color = AppTheme.colors.backgroundColor),
            ) {
                // Picking the order that is already selected still calls updateSortOrder, with
                // from and to equal (for example RANKED to RANKED). Skipping that case is left to
                // the caller.
                DropdownMenuItem(
                    onClick = {
                        updateSortOrder(sortOrder, SortOrder.RANKED)
                        isExpanded = false
                    },
                ) {
                    Text(text = SortOrder.RANKED.label)
                }

                Divider()

                DropdownMenuItem(
                    onClick = {
                        updateSortOrder(sortOrder, SortOrder.YOUR_ORDER)
                        isExpanded = false
                    },
                ) {
                    Text(text = SortOrder.YOUR_ORDER.label)
                }
            }
        }
    }
}
