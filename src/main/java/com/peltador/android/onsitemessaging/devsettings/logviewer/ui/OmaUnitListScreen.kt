/*
 * Shows a list of OMA units with a text filter, debouncing typed input before it narrows the list.
 * Typing updates query, and a keyed effect copies it into appliedQuery once input pauses. The
 * filtered list is recomputed from units and appliedQuery, and the app bar count, empty-state text
 * and rows all read it. Each row has two tap targets: its text block calls onUnitClick and its
 * button calls onMessagesClick.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import unnamed.CampaignInfo as OmaUnit
import unnamed.SimpleAppBar
import unnamed.UnitFilter

@Composable
fun OmaUnitListScreen(
    units: List<OmaUnit>,
    onBack: () -> Unit,
    onUnitClick: (OmaUnit) -> Unit,
    onMessagesClick: (OmaUnit) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the raw text shown in the field; it changes on every keystroke.
    var query by remember { mutableStateOf("") }
    // Lags behind query and drives filtering; both start empty, so the first pass filters with an
    // empty query.
    var appliedQuery by remember { mutableStateOf("") }

    // Debounce typing before the query is applied to the list.
    LaunchedEffect(query) {
        // Each change of query cancels the previous effect, so only a value left unchanged for 250
        // ms is applied. For example, if "a" then "ab" are typed 100 ms apart, "a" is never
        // applied and "ab" is applied 250 ms after the second key.
        delay(250)
        appliedQuery = query
    }

    // Keyed on units and appliedQuery, so filtering reruns only when the data or the debounced
    // query changes, not on each keystroke.
    val filtered: List<OmaUnit> = remember(units, appliedQuery) {
        UnitFilter.filter(units, appliedQuery)
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The count is of filtered units, not of all units.
        SimpleAppBar(onBack = onBack, title = { Text("OMA Units (${filtered.size})") })
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            label = { Text("Filter units") }
        )
        // Checked before filtered, so an empty source shows the capture hint instead of a no-match
        // message.
        if (units.isEmpty()) {
            Text(
                "No OMA response captured yet. Trigger an OMA fetch, then reopen this screen.",
                modifier = Modifier.padding(16.dp).semantics { liveRegion = LiveRegionMode.Polite }
            )
        } else if (filtered.isEmpty()) {
            // Quotes appliedQuery rather than query, so the text names the query the list was
            // actually filtered with.
            Text(
                "No units match \"$appliedQuery\"",
                modifier = Modifier.padding(16.dp).semantics { liveRegion = LiveRegionMode.Polite }
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(filtered) { unit ->
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The padding comes after clickable, so the padded area is part of the tap
                        // target.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClickLabel = "View messages for ${unit.name}",
                                    role = Role.Button
                                ) { onUnitClick(unit) }
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        ) {
                            Text(unit.name)
                            Text("canShow: ${unit.canShow}")
                            Text("reason: ${unit.reason}")
                            Text("messages: ${unit.messages.size}")
                        }
                        Button(
                            onClick = { onMessagesClick(unit) },
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                            Text("View messages")
                        }
                        Divider()
                    }
                }
            }
        }
    }
}
