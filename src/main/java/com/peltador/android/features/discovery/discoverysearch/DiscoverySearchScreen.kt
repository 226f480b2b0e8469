/*
 * Renders a search screen in which a lazily built list scrolls under an overlaid header made of a
 * title bar, a search field and, in results mode, a row of sort tabs. The header parts report
 * their measured heights into local state. Those heights, plus the collapsing header's visible
 * height, set the list's top padding so the first item starts just below the overlay. The list and
 * the collapsing header share nested scrolling through DiscoverySearchState, so scrolling a
 * non-empty result list shrinks the search area, and a new query or mode scrolls back to the top
 * and expands it again. What the list shows is picked from the search state and mode: offline,
 * error, loading, empty, suggestions, section shortcuts or paged results.
 */
package com.peltador.android.features.discovery.discoverysearch

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.peltador.android.utils.composeutils.AutoFocus
import com.peltador.android.utils.composeutils.nestedscroll.rememberNestedScrollConnection

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.CollapsingHeaderState
import unnamed.DiscoverySearchState
import unnamed.DividerStyles
import unnamed.LoadingSpinner
import unnamed.LocalSnackbarUtil
import unnamed.R
import unnamed.SearchDimens
import unnamed.SearchResult
import unnamed.SearchResultItem
import unnamed.Suggestion as SearchSuggestion
import unnamed.SearchTextField
import unnamed.SectionDivider
import unnamed.SectionSuggestions
import unnamed.BrowseSectionsState as SectionsState
import unnamed.ThemedContent
import unnamed.collapsingHeaderOffset
import unnamed.rememberCollapsingHeaderState

/**
 * remember has no keys, so the header state, list state and headerHeight are captured on the first
 * composition only, and later changes to them don't rebuild the state. The default collapsing
 * header is 4.dp taller than headerHeight.
 */
@Composable
fun rememberDiscoverySearchState(
    headerHeight: Dp,
    headerOffset: CollapsingHeaderState = rememberCollapsingHeaderState(headerHeight + 4.dp),
    listState: LazyListState = rememberLazyListState(),
): DiscoverySearchState = remember { DiscoverySearchState(headerOffset, listState) }

/**
 * The list is declared first in the Box and the header column after it, so the header is drawn on
 * top and the list scrolls beneath it.
 */
@Composable
fun DiscoverySearchScreen(
    state: DiscoverySearchState,
    items: LazyPagingItems<SearchResult>,
    readIds: Set<String>,
    searchState: SearchState2,
    query: String,
    suggestions: List<SearchSuggestion>,
    mode: SearchMode,
    isSearchActive: Boolean,
    onQueryChanged: (String) -> Unit,
    onSuggestionSelected: (SearchSuggestion) -> Unit,
    onSearchDismiss: (String) -> Unit,
    onSortSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sectionsState: SectionsState = SectionsState(),
    onSectionSelected: (String) -> Unit = {},
    sectionsUrl: String = "exampleapp://reader.example/sections",
    onResultClick: (String) -> Boolean = { _ -> false },
) {
    // The selected sort index lives only in this composition and starts at 0, the first label. It
    // is not reset when the tab row leaves and re-enters with the mode, and the parent learns of a
    // choice only through onSortSelected.
    var selectedSortTab by remember { mutableIntStateOf(0) }
    // The order fixes the index meaning used by selectedSortTab: 0 relevance, 1 newest, 2 oldest.
    // onSortSelected receives the localized label text, not the index.
    val sortTabLabels = listOf(
        stringResource(R.string.search_term_relevance),
        stringResource(R.string.search_term_newest),
        stringResource(R.string.search_term_oldest),
    )
    val util = LocalSnackbarUtil.current

    // System back does the same as the header's back arrow: it clears the query first, then
    // dismisses.
    BackHandler {
        onQueryChanged("")
        onDismiss()
    }

    // Pixel heights written from onSizeChanged on the title bar and tab row. They start at 0, so
    // until layout reports sizes the list is padded only by the inset and the search area.
    var headerHeightPx by remember { mutableIntStateOf(0) }
    var sortTabsHeightPx by remember { mutableIntStateOf(0) }

    // The status bar height is added to the padding on its own because headerHeightPx is measured
    // inside the status-bar-padded column and excludes it.
    var topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Collapsing and collection semantics apply only when real results are listed. In Results mode
    // with an Open state but 0 items, the Empty text shows under a fixed header.
    val isResults = mode == SearchMode.Results &&
            searchState is SearchState2.Open &&
            items.itemCount > 0
    // The search field area scrolls away as it shrinks.
    val searchAreaHeight = state.headerOffset.height - state.headerOffset.offset

    // Each new query or mode jumps the list to its first item and snaps the header offset to 0.
    // This makes height minus offset the full height, so the search area is shown in full again.
    LaunchedEffect(query, mode) {
        state.listState.scrollToItem(0)
        state.headerOffset.snapTo(0f)
    }

    // Top padding is the sum of status bar, title bar, visible search area and sort tabs. As
    // scrolling raises the offset, the search-area term shrinks by the same amount, so items stay
    // right below the overlay.
    val paddingTop = with(LocalDensity.current) {
        topInset +
                headerHeightPx.toDp() +
                (state.headerOffset.height - state.headerOffset.offset).toDp() +
                sortTabsHeightPx.toDp()
    }

    // Clipping keeps the list and the shifted header parts from drawing outside the screen's
    // bounds.
    Box(modifier = modifier.clipToBounds()) {
        // The list passes its scroll deltas through state.headerOffset, which serves as a nested
        // scroll connection, so one drag can both scroll items and resize the search area.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .nestedScroll(state.headerOffset)
                .nestedScroll(rememberNestedScrollConnection())
                .then(
                    if (isResults) {
                        // Announces a one-column collection with one row per result slot, which
                        // matches the CollectionItemInfo set on each row below.
                        Modifier.semantics { collectionInfo = CollectionInfo(items.itemCount, 1) }
                    } else {
                        Modifier
                    }
                )
                .windowInsetsPadding(WindowInsets.navigationBars),
            state = state.listState,
            contentPadding = PaddingValues(top = paddingTop),
        ) {
            // The suggestion view counts as shown when the search is active in suggestions mode
            // with a blank query. Only then does Retry fall through to suggestions instead of the
            // offline message.
            val showSuggestions = isSearchActive && mode == SearchMode.Suggestions && query.isBlank()
            // Retry makes the offline text the only item and asks the snackbar helper to show its
            // no-network message with false.
            if (searchState is SearchState2.Retry && !showSuggestions) {
                item { Offline() }
                util.showNoNetworkMessage(false)
            } else if (searchState is SearchState2.ClearQuery) {
                item { ErrorState() }
                util.hideMessage()
            } else {
                when (mode) {
                    SearchMode.Suggestions -> {
                        // With no suggestions, a blank query shows the section shortcuts, while a
                        // typed query with no matches leaves the list empty.
                        if (suggestions.isEmpty()) {
                            if (query.isBlank()) {
                                item {
                                    SectionSuggestions(sectionsState, onSectionSelected, sectionsUrl)
                                }
                            }
                        } else {
                            // Suggestions are keyed by their position in the list.
                            itemsIndexed(suggestions, key = { index, _ -> index }) { _, suggestion ->
                                SearchSuggestionItem(suggestion, query, { onSuggestionSelected(suggestion) })
                            }
                        }
                    }
                    // In Results mode, Retry and ClearQuery never reach this point because the
                    // outer branches already take them, so only Dismiss and Open add items.
                    SearchMode.Results -> {
                        when (searchState) {
                            is SearchState2.Dismiss -> {
                                item { Loading() }
                            }
                            is SearchState2.Open -> {
                                if (items.itemCount == 0) {
                                    item { Empty() }
                                } else {
                                    // Reading items[index] through LazyPagingItems also tells
                                    // paging which positions are in view so it can load more. A
                                    // null placeholder emits nothing, so that slot has no height.
                                    items(items.itemCount) { index ->
                                        val result = items[index]
                                        if (result != null) {
                                            // The flag is only ever set to true here, on the
                                            // result object itself, so an id later removed from
                                            // readIds does not clear it.
                                            if (readIds.contains(result.id)) {
                                                result.isRead = true
                                            }
                                            // mergeDescendants makes the result and its divider
                                            // one accessibility node, reported as row index in a
                                            // single column, for example the fourth result as row
                                            // 3, column 0.
                                            Column(
                                                modifier = Modifier.semantics(mergeDescendants = true) {
                                                    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                                                }
                                            ) {
                                                SearchResultItem(result, onClick = onResultClick)
                                                SectionDivider(DividerStyles.regular)
                                            }
                                        }
                                    }
                                }
                            }
                            is SearchState2.Retry, is SearchState2.ClearQuery -> {}
                        }
                    }
                }
            }
        }

        // The tab row leaves composition outside Results mode, and its onSizeChanged never reports
        // the removal. The height is zeroed here so that the list padding and the search-area box
        // lose the old tab height.
        LaunchedEffect(mode) {
            if (mode != SearchMode.Results) {
                sortTabsHeightPx = 0
            }
        }

        // Drawn above the list with its own background, so items scrolled under the header are
        // hidden. The status bar padding places it below the system bar.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .windowInsetsPadding(WindowInsets.statusBars),
        ) {
            ThemedContent {
                // The title bar's measured height feeds headerHeightPx for the list padding.
                SearchHeader(
                    onBack = {
                        onQueryChanged("")
                        onDismiss()
                    },
                    modifier = Modifier.onSizeChanged { size -> headerHeightPx = size.height },
                )
            }
            // The box height is the visible search area plus the tabs. For example, a height of
            // 150px with an offset of 60px gives 90px, and tabs of 120px bring the total to 210px,
            // converted to dp. The clip hides whatever the collapse shifts out of that space.
            Box(
                modifier = Modifier
                    .clipToBounds()
                    .height(with(LocalDensity.current) { (searchAreaHeight + sortTabsHeightPx).toDp() })
            ) {
                // The search column moves with the collapsing offset only while results are
                // listed. Otherwise it stays in place.
                Column(
                    modifier = if (isResults) Modifier.collapsingHeaderOffset(state.headerOffset) else Modifier
                ) {
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // AutoFocus supplies the focus requester and focus state handed to the text
                    // field and also receives onDismiss.
                    AutoFocus(onDismiss) { focus ->
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = SearchDimens.searchBarHorizontalPadding,
                                    vertical = SearchDimens.verticalPadding,
                                )
                                .clip(RoundedCornerShape(50))
                                .background(AppTheme.colors.background)
                                .border(1.dp, AppTheme.colors.border, RoundedCornerShape(50)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(modifier = Modifier.padding(start = SearchDimens.searchIconStartPadding)) {
                                ThemedContent {
                                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                                }
                            }
                            val textColor = AppTheme.colors.content
                            val fieldModifier = Modifier.weight(1f)
                            // Sets what the keyboard's search key does. While a search is active
                            // it submits the current query through onSearchDismiss. Otherwise it
                            // only hides the keyboard, and does nothing if no keyboard controller
                            // is available.
                            val keyboardActions = if (isSearchActive) {
                                KeyboardActions(onSearch = { onSearchDismiss(query) })
                            } else {
                                KeyboardActions(onSearch = { keyboardController?.hide() })
                            }
                            // The field shows query and forwards every edit to onQueryChanged, so
                            // the text shown is whatever the caller passes back.
                            SearchTextField(
                                query,
                                { onQueryChanged(it) },
                                fieldModifier,
                                onDismiss = onDismiss,
                                focusRequester = focus.focusRequester,
                                readOnly = false,
                                textColor = textColor,
                                keyboardActions = keyboardActions,
                                focusState = focus.focusState,
                            )
                        }
                    }
                    // The tabs show in Results mode even while loading or empty, and their
                    // measured height goes into sortTabsHeightPx.
                    if (mode == SearchMode.Results) {
                        SecondaryTabRow(
                            selectedTabIndex = selectedSortTab,
                            modifier = Modifier.onSizeChanged { size -> sortTabsHeightPx = size.height },
                            containerColor = AppTheme.colors.background,
                            contentColor = AppTheme.colors.accent,
                            indicator = {
                                TabRowDefaults.SecondaryIndicator(
                                    Modifier.tabIndicatorOffset(selectedSortTab),
                                    color = AppTheme.colors.accent,
                                )
                            },
                        ) {
                            // Tapping a tab stores its index and passes its label. Tapping the
                            // already selected tab calls onSortSelected again. Each Text sets its
                            // own color, so labels keep the content color whether selected or not.
                            sortTabLabels.forEachIndexed { index, label ->
                                Tab(
                                    selected = selectedSortTab == index,
                                    onClick = {
                                        selectedSortTab = index
                                        onSortSelected(label)
                                    },
                                    modifier = Modifier
                                        .testTag(label)
                                        .semantics {
                                            // The selected tab is read first by accessibility services.
                                            traversalIndex = if (selectedSortTab == index) 0f else 1f
                                        },
                                    text = {
                                        Text(
                                            text = label,
                                            color = AppTheme.colors.content,
                                            style = MaterialTheme.typography.titleSmall,
                                        )
                                    },
                                    selectedContentColor = AppTheme.colors.background,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Title bar with a back button at the start and a centered title marked as a heading. The caller's
 * modifier carries the size reporting.
 */
@Composable
private fun SearchHeader(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SearchDimens.verticalPadding)
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = SearchDimens.backButtonStartPadding),
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        val title = stringResource(R.string.search_header_title)
        val titleStyle = AppTypography.headerTitle
        val titleColor = AppTheme.headerColors.title
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .semantics { heading() },
            color = titleColor,
            style = titleStyle,
        )
    }
}

/**
 * Placeholder for an Open search with no results, placed 128.dp below the list padding. The test
 * tag lets tests find it.
 */
@Composable
private fun Empty() {
    Box(
        modifier = Modifier
            .padding(top = 128.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.search_empty),
            modifier = Modifier.testTag("Search empty watermark"),
            color = AppTheme.colors.contentSecondary,
        )
    }
}

/**
 * Message shown for the ClearQuery state, laid out like the other placeholders.
 */
@Composable
private fun ErrorState() {
    Box(
        modifier = Modifier
            .padding(top = 128.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.search_error),
            color = AppTheme.colors.contentSecondary,
        )
    }
}

/**
 * Message shown for Retry while suggestions are not being shown.
 */
@Composable
private fun Offline() {
    Box(
        modifier = Modifier
            .padding(top = 128.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.search_device_offline),
            color = AppTheme.colors.contentSecondary,
        )
    }
}

/**
 * Spinner shown in Results mode while the search state is Dismiss.
 */
@Composable
private fun Loading() {
    Box(
        modifier = Modifier
            .padding(top = 128.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingSpinner()
    }
}
