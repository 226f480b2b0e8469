/*
 * Keeps the state of one search session: the current query, local results as Asset lists, remote
 * results as AssetPreview lists split by page, and a set of URLs already accepted. When the query
 * matches, searchLocal and searchRemote answer at once from this state. Otherwise they reset it
 * for the new query and hand a FeedTask with a callback to the TaskRunner. Results pass through
 * URL de-duplication before being appended, and position lookups treat assets and previews as one
 * list with assets first. A change of query discards all gathered results.
 */
package com.peltador.android.persistence.dao;

import android.annotation.SuppressLint;

import com.peltador.android.NYTApplication;
import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.config.RemoteConfig;
import com.peltador.android.events.EventBus;
import com.peltador.android.events.SearchUpdatedEvent;
import com.peltador.android.exception.NoNetworkException;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.LocalSearchTaskJAVA;
import com.peltador.android.service.task.RemoteSearchTask;
import com.peltador.android.service.task.AddSearchTask;
import com.peltador.android.service.task.CseSearchTask;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.Callback;
import com.peltador.android.access.AccessController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("UseSparseArrays")
public class SearchManager {

    private String query;
    /**
     * Maps a remote page number to the de-duplicated previews that page added; searchRemote treats
     * a key here as a cached page and does not fetch it again.
     */
    private Map<Integer, List<AssetPreview>> previewsByPage;
    private List<AssetPreview> previews;
    /**
     * URLs of every asset and preview accepted for the current query, shared by both kinds, so a
     * preview whose URL matches an already accepted asset is dropped.
     */
    private Set<String> seenUrls;
    private List<Asset> assets;
    private final AppConfig appSettings;
    private final EventBus eventBus;
    private final AccessController accessController;

    private final TaskRunner searchService;

    public SearchManager(TaskRunner searchService, AppConfig appSettings, ArrayList<AssetPreview> previews,
            ArrayList<Asset> assets, String initialQuery, Set<String> seenUrls,
            Map<Integer, List<AssetPreview>> previewsByPage, EventBus eventBus, AccessController accessController) {
        this.query = initialQuery;
        this.searchService = searchService;
        this.previews = previews;
        this.assets = assets;
        this.seenUrls = seenUrls;
        this.previewsByPage = previewsByPage;
        this.appSettings = appSettings;
        this.eventBus = eventBus;
        this.accessController = accessController;
        // The instance subscribes itself to the bus as it is built, and it posts
        // SearchUpdatedEvent on the same bus.
        eventBus.register(this);
    }

    public SearchManager(TaskRunner searchService, EventBus eventBus, AccessController accessController) {
        // Starts with an empty query and empty collections, and takes settings from the AppConfig
        // singleton.
        this(searchService, AppConfig.getInstance(), new ArrayList<AssetPreview>(), new ArrayList<Asset>(), "",
                new HashSet<String>(), new HashMap<Integer, List<AssetPreview>>(), eventBus, accessController);
    }

    public List<Asset> getAssets() {
        return assets;
    }

    public List<AssetPreview> getPreviews() {
        return previews;
    }

    private void resetSearch(String query) {
        // A null query is stored as "", so the query is never null after a reset.
        if (query == null) {
            resetSearch("");
            return;
        }
        this.query = query;
        // Fresh collections are created rather than cleared, so lists earlier handed out by
        // getAssets, getPreviews or getPreviewsByPage keep the old query's results.
        this.assets = new ArrayList<Asset>();
        this.previews = new ArrayList<AssetPreview>();
        this.seenUrls = new HashSet<String>();
        this.previewsByPage = new HashMap<Integer, List<AssetPreview>>();
    }

    private List<? extends AssetPreview> dedupeByUrl(List<? extends AssetPreview> received) {
        List<AssetPreview> uniquePreviews = new ArrayList<AssetPreview>();
        for (AssetPreview preview : received) {
            // Set.add returns false when the URL is already present; e.g. received URLs a, b, a
            // with a already seen yields only b, and b is now remembered.
            if (seenUrls.add(preview.getUrl())) {
                uniquePreviews.add(preview);
            }
        }
        return uniquePreviews;
    }

    private List<Asset> addAssets(List<Asset> assets) {
        if (assets == null) {
            return null;
        } else {
            // The cast holds because dedupeByUrl copies only elements of the list it is given.
            List<Asset> uniqueAssets = (List<Asset>) dedupeByUrl(assets);
            this.assets.addAll(uniqueAssets);
            return uniqueAssets;
        }
    }

    private List<AssetPreview> addPreviews(List<AssetPreview> previews, int pageNumber) {
        if (previews == null) {
            return null;
        } else {
            List<AssetPreview> uniquePreviews = (List<AssetPreview>) dedupeByUrl(previews);
            this.previews.addAll(uniquePreviews);
            this.previewsByPage.put(pageNumber, uniquePreviews); // remember which previews came from which page of search results
            // Posted for any non-null list, even when de-duplication left it empty.
            eventBus.post(new SearchUpdatedEvent());
            return uniquePreviews;
        }
    }

    public void searchLocal(String query, Callback<List<Asset>> callbackIfNeeded) {
        // A matching query that has no assets yet falls through and runs the local search again.
        if (isNewQuery(query)) {
            resetSearch(query);
        } else if (!assets.isEmpty()) {
            // we've already retrieved results for our query
            callbackIfNeeded.onComplete(assets);
            return;
        }

        LocalSearchTaskJAVA localSearchTask = new LocalSearchTaskJAVA(query);
        FeedTask<List<Asset>> feedTask = new FeedTask<List<Asset>>(localSearchTask);
        feedTask.setCallback(new LocalSearchCallback(this, callbackIfNeeded));
        searchService.execute(feedTask);
    }

    public void searchRemote(String query, int pageNumber, Callback<SearchResult> callbackIfNeeded)
            throws NoNetworkException, SearchEngineDisabledException {
        // Offline, only a cached page of the current query can be served; e.g. page 2 already in
        // previewsByPage for the same query succeeds, while page 3 or any new query throws
        // NoNetworkException.
        if (!NetworkUtil.getInstance().isNetworkConnected() && (isNewQuery(query)
                || !previewsByPage.containsKey(pageNumber))) {
            throw new NoNetworkException();
        }
        if (isNewQuery(query)) {
            resetSearch(query);
        } else if (previewsByPage.containsKey(pageNumber)) {
            // this page already produced previews, return those as results
            callbackIfNeeded.onComplete(new SearchResult(previewsByPage.get(pageNumber), pageNumber));
            return;
        }

        RemoteSearchTask searchTask = null;
        // For a new query, the stored results have already been reset by the time OFF raises
        // SearchEngineDisabledException.
        RemoteSearchEngine engine = selectRemoteEngine();
        if (engine == RemoteSearchEngine.OFF) {
            throw new SearchEngineDisabledException();
        } else if (engine == RemoteSearchEngine.ADD) {
            searchTask = new AddSearchTask(query, pageNumber);
        } else if (engine == RemoteSearchEngine.CSE) {
            searchTask = new CseSearchTask(query, pageNumber);
        }

        FeedTask<SearchResult> feedTask = new FeedTask<SearchResult>(searchTask);
        feedTask.setCallback(new RemoteSearchCallback(this, callbackIfNeeded));
        searchService.execute(feedTask);
    }

    /**
     * Matches the name of any RemoteSearchEngine constant ignoring case, OFF included; e.g. "cse"
     * gives true and "local" gives false.
     */
    public static boolean isRemoteEngine(String engine) {
        boolean remote = false;
        for (RemoteSearchEngine e : RemoteSearchEngine.values()) {
            if (engine.equalsIgnoreCase(e.name())) {
                remote = true;
                break;
            }
        }
        return remote;
    }

    private RemoteSearchEngine selectRemoteEngine() {
        // The remote value wins only when both the resource flag and RemoteConfig.isEnabled are
        // true; otherwise the engine comes from app settings.
        if (NYTApplication.instance.getResources().getBoolean(R.bool.remote_config_enabled)) {
            RemoteConfig remoteConfig = RemoteConfig.getInstance();
            if (remoteConfig.isEnabled()) {
                // remote config is enabled, get value from there
                return remoteConfig.getRemoteSearchEngine();
            }
        }
        return appSettings.getRemoteSearchEngine();
    }

    public boolean isNewQuery(String query) {
        return !isCurrentQuery(query);
    }

    public boolean isCurrentQuery(String query) {
        // Comparison ignores case, so "Mars" and "mars" count as the same query and reuse cached
        // results.
        return this.query == null ? query == null : this.query.equalsIgnoreCase(query);
    }

    public boolean hasResultsFor(String query) {
        // True when the query matches and either local or remote results exist.
        return isCurrentQuery(query) && (!assets.isEmpty() || !previews.isEmpty());
    }

    public Map<Integer, List<AssetPreview>> getPreviewsByPage() {
        return previewsByPage;
    }

    public boolean usesCse() {
        return selectRemoteEngine() == RemoteSearchEngine.CSE;
    }

    public String getQuery() {
        return query;
    }

    public void clearQuery(){
        resetSearch("") ;
    }

    /**
     * Positions index one combined list with assets first; e.g. with 3 assets and 2 previews,
     * positions 0 to 2 are LOCAL, 3 to 4 are REMOTE, and 5 or more gives null.
     */
    public ReportFacade.SEARCH_TYPE getSearchType(int position) {
        ReportFacade.SEARCH_TYPE type = null;
        if (position < getAssets().size()) {
            type = ReportFacade.SEARCH_TYPE.LOCAL;
        } else if (position < (getPreviews().size() + getAssets().size())) {
            type = ReportFacade.SEARCH_TYPE.REMOTE;
        }
        return type;
    }

    /**
     * Uses the same combined indexing: with 3 assets, position 4 returns previews.get(1), and
     * positions past the end give null. Assets can be returned here because Asset is an
     * AssetPreview.
     */
    public AssetPreview getPreviewAt(int position) {
        AssetPreview previewToReturn = null;
        if (position < getAssets().size()) {
            previewToReturn = getAssets().get(position);
        } else if (position < (getPreviews().size() + getAssets().size())) {
            previewToReturn = getPreviews().get(position - getAssets().size());
        }
        return previewToReturn;
    }

    /**
     * isRemoteEngine matches these constant names as text, so renaming a constant changes which
     * engine strings count as remote.
     */
    public enum RemoteSearchEngine {
        ADD,
        CSE,
        OFF;
    }

    public static class SearchEngineDisabledException extends Exception {
        private static final long serialVersionUID = 1L;
    }
}
