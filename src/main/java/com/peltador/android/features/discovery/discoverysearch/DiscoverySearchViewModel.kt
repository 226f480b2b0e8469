/*
 * Runs the discovery search screen. Typed text, submitted queries and the chosen sort feed one
 * combined flow, which opens a paged search for each new query and cancels the previous one. A
 * parameter read once at construction picks the mode. With content suggestions off, typed text of
 * three or more characters is searched after a 150 ms pause. With them on, only submitted queries
 * are searched, typed text feeds a suggestion list, and searchMode switches between suggestions
 * and results; searchState holds the open, retry, dismiss and clear-query states, set by the
 * handlers and inside the search flow.
 */
package com.peltador.android.features.discovery.discoverysearch

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.discovery.discoverysearch.query.ContentSuggestExecutor
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularRepository
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.section.sectionfront.SectionFrontPersister
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.paging.map
import unnamed.SearchResult
import unnamed.BrowseSectionsState
import unnamed.FeatureFlags
import com.peltador.android.utils.NetworkStatus
import unnamed.R
import com.peltador.android.features.discovery.discoverysearch.SearchPagingSourceFactory
import unnamed.Suggestion
import com.peltador.android.features.discovery.discoverysearch.SearchState2 as SearchState
import androidx.lifecycle.ViewModel
import unnamed.logInfoThrowable
import androidx.lifecycle.viewModelScope

@OptIn(ExperimentalCoroutinesApi::class)
class DiscoverySearchViewModel(
    private val searchFactory: SearchPagingSourceFactory,
    private val contentSuggestExecutor: ContentSuggestExecutor,
    private val mostPopularRepository: MostPopularRepository,
    private val networkStatus: NetworkStatus,
    private val autocompletePrefs: SharedPreferences,
    private val featureFlagUtil: FeatureFlags,
    private val persister: SectionFrontPersister,
    recentlyViewedManager: RecentlyViewedManager,
    rs: Resources
) : ViewModel() {
    /**
     * Read once here, so the mode stays fixed for this view model's lifetime even if the parameter
     * store changes later.
     */
    private val searchContentSuggestEnabled = StatsigNewsParameterStore.isSearchContentSuggestEnabled

    val ssURI = if (featureFlagUtil.isHomeSectionsEnabled()) {
        "newsapp://home/sections"
    } else {
        "newsapp://reader/sections"
    }

    val query = MutableStateFlow("")
    /**
     * Only submitQuery sets this; it is the search trigger when content suggestions are on.
     */
    private val submittedQuery = MutableStateFlow("")
    /**
     * Its value is dropped in searchModels; a change only makes the current text be searched
     * again.
     */
    private val sortValue = MutableStateFlow("")
    val recentlyViewed = recentlyViewedManager.observeRecentlyViewed()

    private val relevanceSortLabel = rs.getString(R.string.search_term_relevance)

    val searchState = MutableStateFlow<SearchState>(SearchState.Open)
    /**
     * Renewed on each submit, so resubmitting the same text still makes combine emit, because a
     * state flow ignores an equal value.
     */
    private val queryTimestamp = MutableStateFlow(System.currentTimeMillis())

    fun submitQuery(query: String) {
        // Blank text or text under three characters, such as "ab", is ignored with no state
        // change.
        if (query.isBlank() || query.length < MIN_QUERY_LENGTH) return
        // This checks the query held before this submit, since query is only updated on the next
        // line.
        refreshEmptyState()
        this@DiscoverySearchViewModel.query.value = query
        searchState.value = SearchState.Dismiss
        submittedQuery.value = query
        queryTimestamp.value = System.currentTimeMillis()

        if (searchContentSuggestEnabled) {
            // Switches the screen from the suggestion list to the result pages.
            searchMode.value = SearchMode.Results
        }
    }

    private val debouncedQuery =
        if (searchContentSuggestEnabled.not()) {
            // Emits 150 ms after the last keystroke, and only for text of at least three
            // characters; shorter text emits nothing, so the last search stays on screen.
            query.filter { it.length >= MIN_QUERY_LENGTH }.debounce(300L / 2)
        } else {
            submittedQuery
        }

    /**
     * A change in any of the three inputs emits again, and flatMapLatest then cancels the running
     * pager and starts one for the current text; "   " passes the length filter but is stopped by
     * the blank check.
     */
    val searchModels = combine(
        debouncedQuery,
        queryTimestamp,
        sortValue
    ) { queryText, timestamp, _ -> queryText to timestamp }
        .filter { query -> query.first.isNotBlank() }
        .flatMapLatest { queryTime ->
            // As the search's pages start, the screen leaves its loading state for the results; offline, for its
            // retry state, with no page asked for.
            searchState.value = if (networkStatus.isOnline()) SearchState.Open else SearchState.Retry
            // Each new paging source, including one made on refresh, asks the factory again for
            // the same text, 20 items a page.
            if (searchState.value == SearchState.Retry) emptyFlow() else Pager(PagingConfig(pageSize = 20)) { searchFactory.lookup(queryTime.first) }.flow
        }
        .catch {
            // The error ends this flow, and the screen is told to clear its query.
            searchState.value = SearchState.ClearQuery
            logInfoThrowable(it)
        }

    val suggestions: StateFlow<List<Suggestion>> = run {
        if (searchContentSuggestEnabled.not()) {
            // With suggestions off this stays an empty list for good.
            return@run MutableStateFlow(emptyList<Suggestion>())
        }
        // No length filter applies here, so empty or short text is sent too. After a 75 ms pause,
        // a fetch still running for older text is cancelled. The list is kept while collected and
        // for 5 s after the last collector leaves.
        query
            .debounce(300L / 4)
            .flatMapLatest { l ->
                flow { emit(withTypedQuery(l, contentSuggestExecutor(l))) }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                emptyList()
            )
    }
    val searchMode = MutableStateFlow(
        if (searchContentSuggestEnabled) SearchMode.Suggestions else SearchMode.Results
    )
    val searchModeState = searchMode.asStateFlow()

    val mostPopular: StateFlow<BrowseSectionsState> = run {
        if (!searchContentSuggestEnabled) {
            return@run MutableStateFlow(BrowseSectionsState())
        }
        // Fetched only if the cached list is stale, and only while someone collects it.
        mostPopularRepository.getMostPopular(ParallelDownloadStrategy.FETCH_IF_STALE)
            .map { result -> BrowseSectionsState(result) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                BrowseSectionsState()
            )
    }

    init {
        // On creation the query is empty, so this gives Retry when offline and Open otherwise.
        refreshEmptyState()
    }

    fun isSuggestContentEnabled(): Boolean = searchContentSuggestEnabled;

    /** Searches [query] straight away, as a link into the search with a query does. */
    fun search(query: String) = submitQuery(query)

    fun isNetworkOffline(): Boolean = !networkStatus.isOnline()

    fun onQueryTextChanged(submittedQuery: String) {
        // Uses the query held before this change.
        refreshEmptyState()

        // With suggestions off, the first character typed into an empty box moves the screen to
        // the dismissed state.
        if (!searchContentSuggestEnabled &&
            query.value.isEmpty() &&
            submittedQuery.isNotEmpty()
        ) {
            searchState.value = SearchState.Dismiss
        }
        query.value = submittedQuery

        if (searchContentSuggestEnabled) {
            // Any edit returns the screen to the suggestion list until the next submit.
            searchMode.value = SearchMode.Suggestions
        }
    }

    fun saveSortOrder(selectOption: String) {
        sortValue.value = selectOption

        // The relevance label is stored as "best" and any other label is lower-cased, so "Newest"
        // is stored as "newest".
        val sortingOrderToPreferences = if (selectOption == relevanceSortLabel) {
            "best"
        } else {
            selectOption.lowercase()
        }

        val editor = autocompletePrefs.edit()
        editor.putString("DiscoverySearchOrderPref", sortingOrderToPreferences)
        // apply writes to disk in the background and does not report failure.
        editor.apply()
    }

    fun refreshEmptyState() {
        when {
            // Offline takes priority over an empty query; online with text present, the state is
            // left as it is.
            !networkStatus.isOnline() -> searchState.value = SearchState.Retry
            query.value.isEmpty() -> searchState.value = SearchState.Open
            else -> {
            }
        }
    }

    suspend fun findSectionByUri(uri: String): Boolean {
        val sectionName = uri
            .substringAfter("newsapp://reader/sf/")
            .takeIf { it != uri }
        // Matched by exact, case-sensitive name against the configured sections.
        val section: SectionMeta? = sectionName?.let { name ->
            StatsigNewsParameterStore.sectionsConfig.sections.firstOrNull { it.name == name }
        }

        return if (section != null) {
            persister.persist(section)
        } else {
            // A uri without the prefix, or one naming no configured section, gives false and
            // nothing is persisted.
            false
        }
    }

    // Puts the typed query first unless a query suggestion already matches it.
    private fun withTypedQuery(query: String, results: List<Suggestion>): List<Suggestion> =
        if (results.any { it.kind is SuggestionKind.Query2 && it.query.equals(query, ignoreCase = true) }) {
            results
        } else {
            // For "rain" with only article suggestions, the result is a "rain" query suggestion
            // followed by those articles.
            listOf(Suggestion(query, SuggestionKind.Query2.INSTANCE)) + results
        }

    // The names the ribbon's search dialog calls, over the state above.

    /** The result pages of the current search, as the screen lists them. */
    val searchResults: Flow<PagingData<SearchResult>> =
        searchModels.map { page -> page.map { SearchResult.from(it) } }

    /** The uris of the articles read lately, which the results mark as read. */
    val selectedFilters: StateFlow<Set<String>> = recentlyViewed
        .map { items -> items.map { it.uri }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptySet())

    /** The search's state (open, retry, dismissed, cleared). */
    val searchUiState: StateFlow<SearchState> get() = searchState

    /** The typed text. */
    val searchText: StateFlow<String> get() = query

    /** The browse list shown above the results. */
    val resultsHeader: StateFlow<BrowseSectionsState> get() = mostPopular

    /** Whether the search runs on submitted queries with suggestions while typing. */
    val isFilterEnabled: Boolean get() = isSuggestContentEnabled()

    /** The sections page the browse list's header links to. */
    val helpUrl: String get() = ssURI

    /** Whether a section front link is checked for offline content before it opens. */
    val isSectionFrontLinkEnabled: Boolean get() = featureFlagUtil.isHomeSectionsEnabled()

    /**
     * Same handling as typing into the box.
     */
    fun updateSearchText(text: String) = onQueryTextChanged(text)

    /** A chosen suggestion is searched. */
    fun trackResultClick(suggestion: Suggestion) = submitQuery(suggestion.query)

    fun onSuggestionSelected(text: String) = submitQuery(text)

    /** Searches [query], as the ribbon's search query handler commits it. */
    fun commitSearch(query: String) = submitQuery(query)

    fun onFilterSelected(text: String) = saveSortOrder(text)

    /** Whether the section front of [url] is known and its content can be had. */
    suspend fun isSectionFrontAvailable(url: String): Boolean = findSectionByUri(url)

    companion object {
        // Shared by submitQuery and the typed-text filter for searches.
        private const val MIN_QUERY_LENGTH = 3
    }
}
