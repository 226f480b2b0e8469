/*
 * Draws the all-shows screen from an AllShowsState and reports every user action as a
 * FullScreenSaleTakeoverUIState through onAction. AllShowsScreen picks what fills the area under
 * the back button from the items and the fetch state. ShowList lays out the rows, and ShowListItem
 * passes a row's showUri up through two callbacks: one for the row, one for its button. None of
 * the three holds state of its own.
 */
package com.peltador.android.shows.implementation.allshows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.android.R
import com.peltador.android.coroutinesutils.FetchState
import unnamed.AllShowsItemUi
import unnamed.AllShowsState
import unnamed.AppTheme

/**
 * The all-shows screen: a back button above the list of shows. Each row opens the show's details,
 * its button follows or unfollows it. A spinner stands while the first fetch runs; a failed first
 * fetch offers a retry, which fetches both lists again.
 */
@Composable
internal fun AllShowsScreen(
    state: AllShowsState,
    onAction: (FullScreenSaleTakeoverUIState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The back button sends Hidden. The Box below takes all the height left under it through
    // weight(1f).
    Column(modifier.fillMaxSize().background(AppTheme.colors.background)) {
        IconButton(onClick = { onAction(FullScreenSaleTakeoverUIState.Hidden) }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val fetchState = state.fetchState
            // Order matters: items are checked first, so a failed refetch with shows already
            // loaded keeps the list on screen. For example, fetchState Error with three items
            // shows the list, while Error with no items shows the retry button.
            when {
                state.items.isNotEmpty() -> ShowList(state.items, onAction)
                // Both error kinds, Error and FetchingError, lead to the same retry, which sends
                // CachedEvent.
                fetchState is FetchState.Error || fetchState is FetchState.FetchingError ->
                    TextButton(
                        onClick = { onAction(FullScreenSaleTakeoverUIState.CachedEvent) },
                        modifier = Modifier.align(Alignment.Center),
                    ) { Text(stringResource(R.string.retry)) }
                // A finished fetch with no items leaves the area blank. Every other state, such as
                // one still fetching, falls through to the spinner.
                fetchState is FetchState.Success<*> || fetchState is FetchState.Empty -> Unit
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun ShowList(shows: List<AllShowsItemUi>, onAction: (FullScreenSaleTakeoverUIState) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Rows are keyed by showUri, which LazyColumn requires to be unique. The index is used
        // only to decide whether a divider follows.
        itemsIndexed(shows, key = { _, show -> show.showUri }) { index, show ->
            ShowListItem(
                show,
                onClick = { onAction(FullScreenSaleTakeoverUIState.OnEpisodeVerticalList(it)) },
                onFollowClick = { onAction(FullScreenSaleTakeoverUIState.Loaded(it)) },
            )
            // A divider between rows, none after the last.
            if (index < shows.lastIndex) {
                // The divider sits inside the row's item, so the gap after it is the 12dp list
                // spacing plus this 12dp top padding.
                HorizontalDivider(Modifier.padding(top = 12.dp))
            }
        }
    }
}

@Composable
private fun ShowListItem(show: AllShowsItemUi, onClick: (String) -> Unit, onFollowClick: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick(show.showUri) },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The artwork has no content description, since the name is shown as text beside it.
        AsyncImage(model = show.showArtworkUrl, contentDescription = null, modifier = Modifier.size(80.dp))
        // weight(1f) gives the text whatever width the image and button leave. Long names and
        // descriptions then ellipsize at one and three lines instead of pushing the button away.
        Column(Modifier.weight(1f)) {
            Text(show.showName, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(show.description, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        OutlinedButton(onClick = { onFollowClick(show.showUri) }) {
            // The button's label follows isFollowing: following when the user follows the show,
            // otherwise the follow label.
            Text(stringResource(if (show.isFollowing) R.string.following else R.string.shows_follow))
        }
    }
}
