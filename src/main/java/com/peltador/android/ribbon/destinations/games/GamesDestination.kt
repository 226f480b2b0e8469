/*
 * Renders the games panel as one lazy list: a header with the entitlement description, a card for
 * each game that opens its game link, and a footer button. The view model is keyed by the panel
 * id, so each panel keeps its own instance. Game details are collected once while the panel is
 * composed, and the bottom ad is requested whenever the panel turns visible. Each resume refreshes
 * the install state, reloads the game data and records a panel view.
 */
package com.peltador.android.ribbon.destinations.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.api.config.model.UserPanel
import unnamed.MainTabState
import unnamed.OnLifecycleEvent
import unnamed.currentComponentActivity

/**
 * The Games panel of the ribbon: the day's games of [GamesViewModel]'s game data, each opening its
 * game, and the call to open the games app (or its store page). The game data is collected while
 * the panel is composed and loaded again when the reader comes back; the bottom ad is asked for
 * once the panel is visible.
 */
@Composable
fun GamesDestination(
    panel: UserPanel,
    listState: LazyListState,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    viewModel: GamesViewModel = hiltViewModel(key = panel.panelId),
) {
    // Looked up during composition so that the footer's click can pass it to openHandoff.
    val activity = currentComponentActivity()
    val uriHandler = LocalUriHandler.current
    val gameData by viewModel.gameDataFlow.collectAsState()
    val ctaEnabled by viewModel.ctaEnabled.collectAsState()

    // Keyed on Unit, this starts once when the destination enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.collectGameDetails()
    }
    // Restarts whenever isVisible changes, so the ad is fetched on each change to visible: false
    // then true fetches again, while turning hidden fetches nothing.
    LaunchedEffect(isVisible) {
        if (isVisible) viewModel.fetchBottomAd(panel.analytics.et2name)
    }
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The games app may have been installed or removed meanwhile.
            viewModel.refreshInstallState()
            viewModel.reloadGameData()
            viewModel.onPanelViewed()
        }
    }

    // A missing game configuration yields no game cards, which leaves only the header and the
    // footer.
    val games = gameData.gameConfiguration?.games.orEmpty()
    LazyColumn(state = listState, modifier = modifier.fillMaxSize()) {
        item {
            Text(
                text = gameData.userEntitlementDescription,
                modifier = Modifier.padding(16.dp),
            )
        }
        // Cards are keyed by game id, so ids must be unique within the list, because Compose
        // rejects duplicate keys.
        items(games, key = { it.id }) { game ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .background(game.backgroundColor)
                    .clickable { uriHandler.openUri(game.gameUrl) }
                    .padding(16.dp),
            ) {
                Text(text = game.name)
                game.byline?.let { Text(text = it) }
                game.description?.let { Text(text = it) }
                Text(text = game.buttonTitle)
            }
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
            // Both buttons show the panel's display name; ctaEnabled only chooses between the app
            // handoff and the product landing page.
            if (ctaEnabled) {
                TextButton(
                    onClick = { viewModel.openHandoff(panel, activity) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) { Text(text = panel.displayName) }
            } else {
                TextButton(
                    onClick = { viewModel.openProductLanding() },
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) { Text(text = panel.displayName) }
            }
        }
    }
}
