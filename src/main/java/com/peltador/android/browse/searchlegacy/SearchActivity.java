/*
 * Drives the legacy search screen. A query submitted in the toolbar SearchView or by an
 * ACTION_SEARCH intent resets paging and fetches page 0 through SearchRepository on an IO thread.
 * Results and errors are then handled on the main thread. Load-more taps and the pagination
 * listener fetch the next page, and its index is stored only after that page arrives. searchQuery
 * holds the text, sort and paging state; it is reassigned through its with methods, and it is
 * saved with the adapter's results when the activity is recreated. The chosen sort persists in
 * preferences.
 */
package com.peltador.android.browse.searchlegacy;

import com.peltador.android.R;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableBiMap;
import com.peltador.android.api.search.SearchRepository;
import com.peltador.android.api.search.SearchOption;
import com.peltador.android.api.search.SearchResult;
import com.peltador.android.api.search.SearchResults;
import com.peltador.android.browse.searchlegacy.connection.SearchOfflineMessageDriver;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AnalyticsClient;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.navigation.factory.NavigationIntentFactory;
import unnamed.PaginationScrollListener;
import unnamed.ViewIds;

public class SearchActivity
        extends InjectableActivity
        implements
        SearchView.OnQueryTextListener,
        PaginationScrollListener.Listener {

    protected SearchRepository searchClient;
    protected AnalyticsClient analyticsClient;
    protected FeatureFlagUtil featureFlagUtil;

    protected AppPreferences appPreferences;

    protected NetworkStatus networkStatus;
    protected SearchResultsAdapter searchAdapter;
    protected SnackbarUtil snackbarUtil;
    protected SearchPageEventSender searchPageEventSender;
    protected NavigationIntentFactory navigator;

    /**
     * This is used when no sort is stored, or when the stored name no longer matches a SortValue.
     */
    private static final SearchOption.SortValue defaultSortValue = SearchOption.SortValue.RELEVANCE;

    private SearchView searchView;

    private SearchQuery searchQuery = SearchQuery.EMPTY;
    private TextView noResultsView;

    private ProgressBar progressIndicator;

    /**
     * These click-stream subscriptions live until onDestroy. They are kept apart from
     * searchDisposables, so clearing searches on a sort change leaves the click handlers attached.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds in-flight search requests. It is cleared on a sort change, so a response for the old
     * sort cannot reach handleSearchResults.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    /**
     * The forward lookup turns a checked radio id into a sort. The inverse lookup finds which
     * button to check for the stored sort.
     */
    private final ImmutableBiMap<Integer, SearchOption.SortValue> sortOptionMap = ImmutableBiMap.of(
            ViewIds.search_oldest, SearchOption.SortValue.OLDEST,
            ViewIds.search_newest, SearchOption.SortValue.NEWEST,
            ViewIds.search_relevance, SearchOption.SortValue.RELEVANCE);

    /**
     * The query passed in is the one that was fetched, not the current searchQuery. For a paged
     * load, only its index is copied back, so the stored index moves only on success: if
     * searchQuery is at 2 and page 3 arrives, it becomes 3. Results are appended in both cases.
     */
    private void handleSearchResults(final SearchQuery query, final SearchResults results) {
        searchView.clearFocus();
        searchAdapter.setLoading(false);
        if (query.isIncrementOnComplete()) {
            searchQuery = searchQuery.withSearchIndex(query.getSearchIndex());
            // An empty extra page means there are no more results. The existing list stays and
            // only a snackbar is shown.
            if (results.getSearchResultsValue().isEmpty()) {
                snackbarUtil.showMessage(com.peltador.android.R.string.search_no_more_on_load_more);
            }
        } else {
                if(results.getSearchResultsValue().size() > 0) {
                    hideLoadingAndEmptyViews();
                    hideKeyboard();
                } else {
                    // A fresh search with no hits shows the no-results text, formatted with the
                    // submitted query.
                    showNoResultsMessage(query.getQuery());
                }
        }
        searchAdapter.addResults(results.getSearchResultsValue());
        searchAdapter.notifyDataSetChanged();
    }

    private void hideLoadingAndEmptyViews() {
        progressIndicator.setVisibility(View.GONE);
        noResultsView.setVisibility(View.GONE);
    }

    private void bindViews() {
        progressIndicator = findViewById(ViewIds.progress_indicator);
        noResultsView = findViewById(ViewIds.no_results_verbiage);
    }

    private void setupResultsList() {
        RecyclerView searchList = findViewById(ViewIds.search_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setRecycleChildrenOnDetach(true);
        searchList.setLayoutManager(manager);
        searchList.setHasFixedSize(false);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        searchList.addItemDecoration(dividerDecoration);
        searchList.setAdapter(searchAdapter);
        searchList.addOnScrollListener(new PaginationScrollListener(this));
        // The adapter's click streams feed result taps and load-more taps back to this activity.
        // Errors from them are only logged.
        subscriptions.add(searchAdapter.getResultClickSubject()
                .subscribe(this::onResultSelected, NYTLogger::logException));
        subscriptions.add(searchAdapter.getLoadMoreClickSubject()
                .subscribe(this::onLoadMoreRequested, NYTLogger::logException));
    }

    private void setupSortOptions() {
        RadioGroup searchOrderGroup = findViewById(ViewIds.search_type);
        SearchOption.SortValue currentSortValue = getCurrentSortValue();
        // This is applied before onCreate submits any launch query, so the first search already
        // uses the stored sort.
        searchQuery = searchQuery.withSortValue(currentSortValue);
        Integer currentOptionId = sortOptionMap.inverse().get(currentSortValue);
        searchOrderGroup.check(currentOptionId == null ? ViewIds.search_relevance : currentOptionId);
        // The listener is attached after check, so selecting the stored option does not fire
        // onSortOptionChanged and start a search.
        searchOrderGroup.setOnCheckedChangeListener(this::onSortOptionChanged);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = toolbar.findViewById(ViewIds.search);
        searchView.setOnQueryTextListener(this);
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Do not iconify the widget; expand it by default
        searchView.setIconifiedByDefault(false);
    }

    void onLoadMoreRequested(final Boolean aBoolean) throws Exception {
        loadNextPage();
    }

    /**
     * The sort is saved by enum name, which getCurrentSortValue reads back with valueOf. A search
     * restarts from page 0 only when there is a query. With an empty query, the offline notice is
     * shown if the device is disconnected.
     */
    void onSortOptionChanged(RadioGroup group, int checkedId) {
        searchDisposables.clear();
        SearchOption.SortValue sortValue = sortOptionMap.get(checkedId);
        appPreferences.setString("searchOrderPref", sortValue.name());
        searchQuery = searchQuery.withSortValue(sortValue);
        if (searchQuery.getQuery().length() > 0) {
            startNewSearch();
        } else if (!networkStatus.isConnected()) {
            showOfflineState();
        }
    }

    void onSearchSucceeded(final SearchQuery query, final SearchResults searchResults) throws Exception {
        // remove loading indicator and update the results
        handleSearchResults(query, searchResults);

    }

    void onSearchFailed(final SearchQuery query, final Throwable throwable) throws Exception {
        handleSearchError(throwable, query);
    }

    void onResultSelected(final SearchResult result) {
        // The tap is reported before the connectivity check, so offline taps are tracked too.
        // Request code 1 is the one onActivityResult handles on return.
        searchPageEventSender.sendAssetTap(result);
        if (networkStatus.isConnected()) {
            navigator.openActivity(this, result.getAssetUri(), 1);
        } else {
            showOfflineState();
        }
    }

    private void executeSearch(final SearchQuery query) {
        // This flag is what isLoading reports, so the pagination listener sees a load in progress
        // until success or failure clears it.
        searchAdapter.setLoading(true);
        // The query is captured for each request, so each callback knows whether it was a paged
        // load and which index it fetched.
        searchDisposables.add(searchClient
                .search(toSearchOption(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResults -> onSearchSucceeded(query, searchResults),
                    throwable -> onSearchFailed(query, throwable)));
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning true tells SearchView the query was handled, so it does not launch its own
        // search intent.
        searchQuery = searchQuery.withQuery(query);
        startNewSearch();
        searchPageEventSender.sendSearchEvent(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Typing alone triggers nothing; searches run only on submit.
        return false;
    }

    @Override
    public boolean isLoading() {
        return searchAdapter.getLoadingSubject().getValue();
    }

    @Override
    public void loadNextPage() {
        // This marks the query as a paged load but fetches index + 1 without storing it. From
        // index 0 it requests 1, while searchQuery stays at 0 until handleSearchResults copies 1
        // back. A failed page therefore retries the same index.
        searchQuery = searchQuery.withIncrementOnComplete(true);
        executeSearch(searchQuery.withSearchIndex(searchQuery.getSearchIndex() + 1));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 1 is the return from an article opened in onResultSelected. On return the list is
        // redrawn and the keyboard is kept down.
        if (requestCode == 1) {
            hideKeyboard();
            if (searchAdapter.getItemCount() > 0) {
                searchAdapter.notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        setupToolbar();
        setupSortOptions();
        setupResultsList();
        bindViews();

        // This runs after setupToolbar and bindViews because restoreSavedState uses searchView and
        // noResultsView. Both keys must be present for the state to be restored.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(EXTRA_SEARCH_RESUTLS)
                && savedInstanceState.containsKey(EXTRA_SEARCH_QUERY)) {

            restoreSavedState(savedInstanceState);
        }

        // The page is tracked before a launch's query sends its search event.
        searchPageEventSender.init(this);
        // A launch carrying ACTION_SEARCH is submitted here through the same path as a typed
        // query.
        onNewIntent(getIntent());

        if (networkStatus.isConnected()) {
            searchView.requestFocus();
        } else {
            showOfflineState();
        }
        new SearchOfflineMessageDriver(this).bindOfflineMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchAdapter.close();
        // Clearing both containers stops pending callbacks from touching the views of the
        // destroyed activity.
        searchDisposables.clear();
        subscriptions.clear();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            // The launch query is shown in the box without being submitted there, because
            // onQueryTextSubmit is called directly below.
            searchView.setQuery(query, false);
            searchView.clearFocus();
            onQueryTextSubmit(query);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The query is saved whole, including its sort and page index. The cast requires the
        // adapter's list to be an ArrayList; otherwise saving throws ClassCastException.
        outState.putSerializable(EXTRA_SEARCH_QUERY, searchQuery);
        outState.putSerializable(EXTRA_SEARCH_RESUTLS, (ArrayList<SearchResult>) searchAdapter.getResults());
    }

    private void restoreSavedState(final Bundle savedInstanceState) {
        searchQuery = (SearchQuery) savedInstanceState.getSerializable(EXTRA_SEARCH_QUERY);
        searchView.setQuery(searchQuery.getQuery(), false);
        ArrayList<SearchResult> results = (ArrayList<SearchResult>)savedInstanceState.getSerializable(EXTRA_SEARCH_RESUTLS);
        searchAdapter.addResults(results);
        searchAdapter.notifyDataSetChanged();
        noResultsView.setVisibility(searchAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        hideKeyboard();
        // If state was saved with a query but no results, for example while the first page was
        // still loading, the search is run again.
        if (searchAdapter.getItemCount() == 0 && !searchQuery.getQuery().isEmpty()) {
            startNewSearch();
        }
    }

    private void showSearchError() {
        showMessage(getString(com.peltador.android.R.string.search_error));
    }

    private void showNoResultsMessage(final String searchQuery) {
        showMessage(String.format(getString(com.peltador.android.R.string.search_no_results_verbiage), searchQuery));
    }

    private void showLoadingState() {
        progressIndicator.setVisibility(View.VISIBLE);
        noResultsView.setVisibility(View.GONE);
    }

    private void showOfflineState() {
        hideKeyboard();
        snackbarUtil.showOffline();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        // This also sets the window to keep the keyboard hidden, so it does not reappear when
        // focus returns.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void showMessage(final String message) {
        progressIndicator.setVisibility(View.INVISIBLE);
        noResultsView.setVisibility(View.VISIBLE);
        noResultsView.setText(message);
    }

    private void startNewSearch() {
        // Index 0 and the paging flag set to false make handleSearchResults treat the response as
        // a fresh first page. When offline, the adapter keeps its old results.
        searchQuery = searchQuery.withSearchIndex(0).withIncrementOnComplete(false);
        if (networkStatus.isConnected()) {
            String value = searchQuery.getSortValue().name().toLowerCase(Locale.getDefault());
            analyticsClient.trackSearchSort(value);
            showLoadingState();
            searchAdapter.clearResults();
            searchAdapter.notifyDataSetChanged();
            executeSearch(searchQuery);
        } else {
            showOfflineState();
        }
    }

    private SearchOption toSearchOption(final SearchQuery query) {
        return new SearchOption(query.getQuery(), query.getSearchIndex(), query.getSortValue());
    }

    private SearchOption.SortValue getCurrentSortValue() {
        String currentSort = defaultSortValue.name();
        try {
            // A stored name that matches no SortValue makes valueOf throw
            // IllegalArgumentException. That is logged, and the sort falls back to relevance.
            currentSort = appPreferences.getString("searchOrderPref", currentSort);
            return SearchOption.SortValue.valueOf(currentSort);
        } catch (IllegalArgumentException e) {
            NYTLogger.logError(e, "Exception in getCurrentSortValue" + e.getMessage());
            return defaultSortValue;
        }
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * The page index is left unchanged, so the next page request retries the same index. A failed
     * extra page keeps the list and shows a snackbar. A failed fresh search shows the error text
     * in place of results.
     */
    private void handleSearchError(final Throwable throwable, final SearchQuery query) {
        NYTLogger.logException(throwable, "failed to get search results");
        searchAdapter.setLoading(false);
        hideLoadingAndEmptyViews();
        searchAdapter.notifyDataSetChanged();

        if (query.isIncrementOnComplete()) {
            snackbarUtil.showMessage(com.peltador.android.R.string.search_error);
        } else {
            showSearchError();
        }
    }

    /**
     * Bundle keys for onSaveInstanceState; restoring needs both of them.
     */
    private static final String EXTRA_SEARCH_RESUTLS = "EXTRA_SEARCH_RESUTLS";
    private static final String EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY";
}
