/*
 * Runs an article search screen: a toolbar SearchView supplies the query, a RadioGroup picks the
 * sort order, and a RecyclerView shows results that grow page by page. All search state sits in
 * one immutable searchQuery that each step replaces with a modified copy. A submit or sort change
 * runs startNewSearch, which resets paging and calls executeSearch. Scrolling or the adapter's
 * load-more stream runs loadMore, which asks for the next page. Both paths end in onSearchSuccess
 * or handleSearchError, which use the request's load-more flag to decide between a full-screen
 * message and a snackbar. The query and loaded items are saved with the instance state and
 * restored on re-creation.
 */
package com.peltador.android.search;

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
import com.peltador.android.BaseActivity;
import com.peltador.android.R;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.api.search.SearchOption;
import com.peltador.android.api.search.SearchResult;
import com.peltador.android.api.search.SearchResults;
import com.peltador.android.api.search.SearchService;
import com.peltador.android.search.connection.ConnectionInitializer;
import com.peltador.android.utils.EndlessScrollListener;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.IntentLauncher;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarHelper;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ArticleIntentFactory;
import unnamed.IoScheduler;
import unnamed.Logger;
import unnamed.MainThreadScheduler;

/**
 * Acts as the SearchView's text listener and as the callback that EndlessScrollListener polls
 * through isLoading and loadMore.
 */
public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, EndlessScrollListener.EndlessScrollCallback {

    /**
     * Used when the stored sort preference is missing or does not name a SortValue.
     */
    private static final SearchOption.SortValue DEFAULT_SORT_VALUE = SearchOption.SortValue.RELEVANCE;

    @Inject
    protected SearchService searchService;

    @Inject
    protected AppPreferences appPreferences;

    @Inject
    protected SearchResultsAdapter resultsAdapter;

    @Inject
    protected FeatureFlagUtil featureFlagUtil;

    @Inject
    protected NetworkStatus networkStatus;

    @Inject
    protected SnackbarUtil snackbarUtil;

    @Inject
    protected SearchPresenter presenter;

    /**
     * Holds the query text, sort, page number and load-more flag; starts from the builder's
     * defaults until setupSortType, restoreState or a submit replaces it.
     */
    private SearchQuery searchQuery = ImmutableSearchQuery.builder().build();

    /**
     * Holds the adapter's click and load-more subscriptions for the activity's whole life; cleared
     * only in onDestroy.
     */
    private final CompositeDisposable resultsDisposables = new CompositeDisposable();
    /**
     * Holds in-flight search requests; onSortChanged clears it so a late response for the old sort
     * cannot be appended to the new list.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    private ProgressBar progressBar;
    private TextView noResultsView;
    private SearchView searchView;

    /**
     * Two-way map between radio button ids and sort values: forward lookup in onSortChanged,
     * inverse lookup in setupSortType to check the stored sort's button.
     */
    private final ImmutableBiMap<Integer, SearchOption.SortValue> sortOptions = ImmutableBiMap.of(
            R.id.search_oldest, SearchOption.SortValue.OLDEST,
            R.id.search_newest, SearchOption.SortValue.NEWEST,
            R.id.search_relevance, SearchOption.SortValue.RELEVANCE);


    private void showNoResults(final String query) {
        showMessage(String.format(getString(R.string.search_no_results_verbiage), query));
    }

    private void showMessage(final String message) {
        progressBar.setVisibility(View.INVISIBLE);
        noResultsView.setVisibility(View.VISIBLE);
        noResultsView.setText(message);
    }

    /**
     * Saves the chosen sort as the enum name (for example "OLDEST") so getCurrentSortValue can
     * parse it on the next launch, then re-runs the search under the new sort.
     */
    private void onSortChanged(final RadioGroup group, final int id) {
        searchDisposables.clear();
        final SearchOption.SortValue selectedSort = sortOptions.get(id);
        appPreferences.putString("searchOrderPref", selectedSort.name());
        searchQuery = ImmutableSearchQuery.copyOf(searchQuery)
                .withSortValue(selectedSort);
        // With no query text there is nothing to re-run, so the new sort only takes effect on the
        // next submit; offline users still get the warning.
        if (searchQuery.query().length() > 0) {
            startNewSearch();
        } else {
            if (!networkStatus.isConnected()) {
                showNetworkError();

            }
        }
    }

    private void onResultClicked(final SearchResult result) {
        if (networkStatus.isConnected()) {
            IntentLauncher.startForResult(ArticleIntentFactory.create(this, result.getAssetId(), result.getUrl()),
                    this, 1);
        } else {
            showNetworkError();
        }
    }

    /**
     * Called on the main path with the request that produced the results, which may be older than
     * the current searchQuery.
     */
    private void onSearchSuccess(SearchQuery request, SearchResults searchResults) {
        searchView.clearFocus();
        resultsAdapter.setLoading(false);

        if (request.isLoadMore()) {
            // The page number is taken from the answered request, so after page 3 loads,
            // searchQuery holds page 3.
            searchQuery = ImmutableSearchQuery
                    .copyOf(searchQuery)
                    .withPageNumber(request.pageNumber());

            if (searchResults.getResults().isEmpty()) {
                snackbarUtil.makeSnackbar(R.string.search_no_more_on_load_more).show();
            }
        } else {
            // An empty first page switches to the no-results message instead of hiding the loading
            // views.
            if (searchResults.getResults().size() > 0) {
                hideLoading();
                hideKeyboard();
            } else {
                showNoResults(request.query());
            }
        }

        // New searches cleared the adapter in startNewSearch, so this fills an empty list;
        // load-more pages are appended after the rows already shown.
        resultsAdapter.addItems(searchResults.getResults());
        resultsAdapter.notifyDataSetChanged();
    }

    private void onSearchFailure(SearchQuery request, Throwable e) throws Exception {
        handleSearchError(e, request);
    }

    /**
     * Loading state is reset before branching, so the endless-scroll callback can ask for more
     * again after a failure.
     */
    private void handleSearchError(Throwable e, SearchQuery request) {
        Logger.error(e, "failed to get search results");
        resultsAdapter.setLoading(false);
        hideLoading();
        resultsAdapter.notifyDataSetChanged();

        if (request.isLoadMore()) {
            snackbarUtil.makeSnackbar(R.string.search_error).show();
        } else {
            showErrorMessage();
        }
    }

    /**
     * Replaces searchQuery entirely, so the saved sort and page override what setupSortType set
     * from preferences.
     */
    private void restoreState(final Bundle savedInstanceState) {
        searchQuery = (SearchQuery) savedInstanceState.getSerializable("EXTRA_SEARCH_QUERY");
        searchView.setQuery(searchQuery.query(), false);
        final ArrayList<SearchResult> loadedSearchResults =
                (ArrayList<SearchResult>) savedInstanceState.getSerializable(
                        "EXTRA_SEARCH_RESUTLS");
        resultsAdapter.addItems(loadedSearchResults);
        resultsAdapter.notifyDataSetChanged();
        // The no-results view stays visible when the saved list was empty.
        noResultsView.setVisibility(resultsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        hideKeyboard();

        // A query saved with no results (for example, one still loading when the state was saved)
        // is searched again from page 0.
        if (resultsAdapter.getItemCount() == 0
                && !searchQuery.query().isEmpty()) {
            startNewSearch();
        }
    }

    private void onSearchResults(final SearchQuery request, final SearchResults result) throws Exception {
        onSearchSuccess(request, result);
    }

    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = toolbar.findViewById(R.id.search);
        searchView.setOnQueryTextListener(this);
        // Suggestions are attached only behind the feature flag; without it the SearchView shows
        // none.
        if (featureFlagUtil.isSearchSuggestionsEnabled()) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setIconifiedByDefault(false);
    }

    private SearchOption buildSearchOption(final SearchQuery searchQuery) {
        return new SearchOption(searchQuery.query(), searchQuery.pageNumber(), searchQuery.sortValue());
    }

    private void showErrorMessage() {
        showMessage(getString(R.string.search_error));
    }

    /**
     * The same query object is captured by both handlers, so each response is judged by the
     * request that produced it, not by later changes to searchQuery.
     */
    private void executeSearch(final SearchQuery query) {
        resultsAdapter.setLoading(true);
        searchDisposables.add(
                searchService
                        .search(buildSearchOption(query))
                        .g(IoScheduler.io())
                        .f(MainThreadScheduler.mainThread())
                        .b(responseData -> onSearchResults(query, responseData),
                                throwable -> onSearchFailure(query, throwable))
        );
    }

    private void setupRecyclerView() {
        final RecyclerView recyclerView = findViewById(R.id.search_list);
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.bv(true);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(false);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(resultsAdapter);
        // The listener calls back into isLoading and loadMore on this activity.
        recyclerView.addOnScrollListener(new EndlessScrollListener(this));
        // Both adapter streams log errors instead of ending the activity.
        resultsDisposables.add(resultsAdapter.resultClicks()
                .b(this::onResultClicked, Logger::logThrowable)
        );
        resultsDisposables.add(resultsAdapter.loadMoreRequests()
                .b(this::onLoadMoreSignal, Logger::logThrowable)
        );
    }

    /**
     * The emitted value is ignored; any load-more request runs loadMore.
     */
    private void onLoadMoreSignal(Boolean aBoolean) throws Exception {
        loadMore();
    }

    /**
     * Loads the stored sort into searchQuery even when the radio group is hidden by the feature
     * flag, so searches still use it.
     */
    private void setupSortType() {
        final RadioGroup sortTypeRadioGroup = findViewById(R.id.search_type);
        sortTypeRadioGroup.setVisibility(featureFlagUtil.isSearchSortEnabled() ? View.VISIBLE : View.GONE);

        final SearchOption.SortValue currentSortValue = getCurrentSortValue();

        searchQuery = ImmutableSearchQuery.copyOf(searchQuery).withSortValue(currentSortValue);

        Integer id = this.sortOptions.inverse().get(currentSortValue);

        // Falls back to the relevance button if the sort has no radio id.
        sortTypeRadioGroup.check(id == null ? R.id.search_relevance : id);
        // The listener is attached after the initial check, so restoring the button does not run
        // onSortChanged or a search.
        sortTypeRadioGroup.setOnCheckedChangeListener(this::onSortChanged);
    }

    /**
     * An unknown stored name makes valueOf throw IllegalArgumentException, which is logged before
     * the method falls through to the default.
     */
    private SearchOption.SortValue getCurrentSortValue() {
        try {
            return SearchOption.SortValue.valueOf(appPreferences.getString(("searchOrderPref"), DEFAULT_SORT_VALUE.name()));
        } catch (IllegalArgumentException e) {
            Logger.warn(e, "Exception in getCurrentSortValue" + e.getMessage());
        }
        return DEFAULT_SORT_VALUE;
    }

    private void bindViews() {
        progressBar = findViewById(R.id.progress_indicator);
        noResultsView = findViewById(R.id.no_results_verbiage);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        noResultsView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        noResultsView.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        hideKeyboard();
        SnackbarHelper.showOffline(snackbarUtil);
    }

    /**
     * Resets paging to page 0 and clears the load-more flag before the connectivity check, so the
     * submitted text is kept even when offline and no request is sent.
     */
    private void startNewSearch() {

        searchQuery = ImmutableSearchQuery
                .copyOf(searchQuery)
                .withPageNumber(0)
                .withLoadMore(false);

        if (!networkStatus.isConnected()) {
            showNetworkError();
            return;
        }

        // The sort is logged in lower case, for example NEWEST becomes "newest".
        final String sortValue = searchQuery
                .sortValue()
                .name()
                .toLowerCase(Locale.getDefault());

        analyticsClient.get().logEvent(EventBuilder.forName("Search").withParam("Sorted By", sortValue));
        analyticsClient.get().trackSearchSort(sortValue);
        showLoading();
        // Old results are removed before the request so the first page does not follow them.
        resultsAdapter.clearItems();
        resultsAdapter.notifyDataSetChanged();
        executeSearch(searchQuery);
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, SearchActivity.class);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        // Besides hiding the current keyboard, this keeps it hidden when the window regains focus,
        // for example after returning from an article.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean isLoading() {
        return resultsAdapter.loadingState().getValue();
    }

    @Override
    public void loadMore() {
        // Advances from the current page, for example page 2 to page 3, and marks the request as
        // load-more so responses and errors take the snackbar path.
        searchQuery = ImmutableSearchQuery.copyOf(searchQuery).withPageNumber(searchQuery.pageNumber() + 1).withLoadMore(true);
        executeSearch(searchQuery);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // request code 1 is used when opening an article from the results
        if (requestCode == 1) {
            hideKeyboard();
            if (resultsAdapter.getItemCount() > 0) {
                resultsAdapter.notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields exist before any base-class
        // setup runs.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setupToolbar();
        setupSortType();
        setupRecyclerView();
        // Views must be bound before restoreState, which changes noResultsView's visibility.
        bindViews();

        // Both keys must be present because restoreState reads both without checking.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("EXTRA_SEARCH_RESUTLS")
                && savedInstanceState.containsKey("EXTRA_SEARCH_QUERY")) {
            restoreState(savedInstanceState);
        }

        // The launch intent goes through the same path as later ones, so a SEARCH intent starts a
        // search even after a restore.
        onNewIntent(getIntent());

        if (networkStatus.isConnected()) {
            searchView.requestFocus();
        } else {
            showNetworkError();
        }
        presenter.init();
        new ConnectionInitializer(this).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resultsAdapter.onDestroy();
        searchDisposables.clear();
        resultsDisposables.clear();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // Reads the submitted text from the "query" extra and runs it as if typed, clearing focus
        // first.
        if ("android.intent.action.SEARCH".equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            searchView.setQuery(query, false);
            searchView.clearFocus();
            onQueryTextSubmit(query);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("EXTRA_SEARCH_QUERY", searchQuery);
        // Copies the adapter's items into an ArrayList so they can be read back as a serializable
        // list in restoreState.
        outState.putSerializable("EXTRA_SEARCH_RESUTLS", (ArrayList) resultsAdapter.getItems());
    }

    @Override
    public boolean onQueryTextSubmit(final String s) {
        // Only the text changes here; the sort is kept and startNewSearch resets the paging.
        searchQuery = ImmutableSearchQuery.copyOf(searchQuery).withQuery(s);
        startNewSearch();
        presenter.onQuerySubmitted(s);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        // Returning false leaves typing to the SearchView's default handling; searches run only on
        // submit.
        return false;
    }
}
