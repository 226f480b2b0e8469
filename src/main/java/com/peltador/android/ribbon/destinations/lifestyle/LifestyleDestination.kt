/*
 * Shows a full-width scrolling list of assets, each a padded surface with a title line and a
 * byline line followed by a small gap. On first composition it asks the view model to refresh,
 * then reads the view model's state flow as Compose state, so each newly emitted asset list
 * recomposes the list.
 */
package com.peltador.android.ribbon.destinations.lifestyle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.AssetListState

@Composable
fun LifestyleDestination(
    modifier: Modifier = Modifier,
    viewModel: LifestyleViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the refresh starts once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.refreshLifestyleAssets()
    })
    val assets = viewModel.state.collectAsState().readAssets().assets
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        items(assets) {
            Surface(modifier = Modifier.padding(8.dp)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // A null title or byline shows as an empty line, so every card keeps two rows.
                    Text(text = it.title ?: "")
                    Text(text = it.byline ?: "")
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

private fun State<AssetListState>.readAssets(): AssetListState {
    return value
}
