package com.peltador.android.features.discovery.discoverysearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import com.peltador.android.unfear.reader.handlers.LocalUnfearReaderHandlerProvider
import kotlinx.coroutines.flow.map
import unnamed.DiscoverySearchState
import unnamed.SearchResult

/**
 * The search screen over its view model, as the browse tab's navigation shows it: results, read
 * marks from the reading history, suggestions and the browse list come from [viewModel]; taps on a
 * result, a section or a most-popular item open its uri through the composition's reader handler;
 * [onClosed] leaves the search.
 */
@Composable
fun DiscoverySearchScreen(
    onClosed: () -> Unit,
    state: DiscoverySearchState,
    viewModel: DiscoverySearchViewModel = hiltViewModel(),
) {
    val items = remember(viewModel) {
        viewModel.searchModels.map { page -> page.map { SearchResult.from(it) } }
    }.collectAsLazyPagingItems()
    val recentlyViewed by viewModel.recentlyViewed.collectAsState(initial = emptyList())
    val readIds = remember(recentlyViewed) { recentlyViewed.map { it.uri }.toSet() }
    val searchState by viewModel.searchState.collectAsState()
    val query by viewModel.query.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    val mode by viewModel.searchModeState.collectAsState()
    val mostPopular by viewModel.mostPopular.collectAsState()
    val uriOpener = LocalUnfearReaderHandlerProvider.current
    DiscoverySearchScreen(
        state = state,
        items = items,
        readIds = readIds,
        searchState = searchState,
        query = query,
        suggestions = suggestions,
        mode = mode,
        isSearchActive = viewModel.isSuggestContentEnabled(),
        onQueryChanged = viewModel::onQueryTextChanged,
        onSuggestionSelected = { viewModel.submitQuery(it.query) },
        onSearchDismiss = viewModel::submitQuery,
        onSortSelected = viewModel::saveSortOrder,
        onDismiss = onClosed,
        sectionsState = mostPopular,
        onSectionSelected = { uri -> uriOpener?.openUri(uri) },
        sectionsUrl = viewModel.ssURI,
        onResultClick = { uri ->
            uriOpener?.openUri(uri)
            uriOpener != null
        },
    )
}
