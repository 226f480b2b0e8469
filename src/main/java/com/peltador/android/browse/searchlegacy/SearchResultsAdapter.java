/*
 * Shows search results in a RecyclerView, followed by one footer row that serves as the load-more
 * control. Clicks are not handled here but emitted on PublishSubjects the owner subscribes to.
 * Loading state lives in a BehaviorSubject that the footer holder subscribes to and that gates
 * load-more emissions. Attached holders register their text views with TextSizeController and
 * unregister on detach. close() completes all three subjects, and getLoadingSubject swaps in a
 * fresh loading subject once the old one has completed.
 */
package com.peltador.android.browse.searchlegacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.api.search.SearchResult;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.text.size.TextSizeController;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import unnamed.GetMoreViewHolder;
import unnamed.SearchResultViewHolder;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at false, so a footer that subscribes before setLoading sees "not loading" and the
     * load-more gate has a value to read. It is not final because getLoadingSubject may replace
     * it.
     */
    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    private final PublishSubject<SearchResult> resultClickSubject = PublishSubject.create();
    private final PublishSubject<Boolean> loadMoreClickSubject = PublishSubject.create();
    private final List<SearchResult> results = new ArrayList();
    private final RecentlyViewedManager recentlyViewedManager;
    protected TextSizeController textSizeController;

    public SearchResultsAdapter(RecentlyViewedManager recentlyViewedManager,
                                TextSizeController textSizeController) {
        this.recentlyViewedManager = recentlyViewedManager;
        this.textSizeController = textSizeController;
    }

    private void onResultClicked(SearchResult searchResult, View v) {
        resultClickSubject.onNext(searchResult);
    }

    private void onLoadMoreClicked(View v) {
        // Taps while loading is true are dropped, so repeated taps during a fetch give a single
        // emission.
        if (!loadingSubject.getValue()) {
            loadMoreClickSubject.onNext(true);
        }
    }

    /**
     * After close() this is ignored, because a completed subject drops onNext, until
     * getLoadingSubject installs a new subject.
     */
    void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    @Override
    public int getItemCount() {
        // With no results the footer is hidden too. With 10 results the count is 11, and position
        // 10 is the footer.
        if (results.isEmpty()) {
            return 0;
        }
        // add 1 item to show progress/get more button
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets type 1. For 11 items, positions 0–9 are 0 and position 10 is
        // 1.
        if (position < getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResultViewHolder) {
            SearchResultViewHolder vh = (SearchResultViewHolder) holder;
            // Safe because SearchResultViewHolder is only created for type 0, which is only used
            // at positions below results.size().
            SearchResult result = results.get(position);
            // The viewed flag is read at bind time, so a change shows only when the row is bound
            // again.
            vh.bind(result, recentlyViewedManager.isAssetViewed(result.getAssetUri()));
            vh.itemView.setOnClickListener(view -> onResultClicked(result, view));

        } else {
            ((GetMoreViewHolder) holder).subscribe(loadingSubject);
            holder.itemView.setOnClickListener(view -> onLoadMoreClicked(view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 falls through to the footer layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(SearchLegacyLayouts.row_search_result, parent, false);
            return new SearchResultViewHolder(view);
        }
        View getCommentsView = LayoutInflater.from(parent.getContext()).inflate(SearchLegacyLayouts.row_search_get_more, parent, false);
        return new GetMoreViewHolder(getCommentsView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof GetMoreViewHolder) {
            ((GetMoreViewHolder) holder).subscribe(loadingSubject);
            textSizeController.registerViews(holder.itemView, SearchLegacyViewIds.load_more_button);
        } else {
            textSizeController.registerViews(holder.itemView, SearchLegacyViewIds.row_search_headline,
                    SearchLegacyViewIds.row_search_summary, SearchLegacyViewIds.row_search_byline_pubdate,
                    SearchLegacyViewIds.row_search_kicker);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for both holder types, balancing the registration made on attach.
        textSizeController.unregisterViews(holder.itemView);
        if (holder instanceof GetMoreViewHolder) {
            ((GetMoreViewHolder) holder).unsubscribe();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SearchResultViewHolder) {
            ((SearchResultViewHolder) holder).unbind();
        } else {
            ((GetMoreViewHolder) holder).unbind();
        }
    }

    /**
     * Neither this nor clearResults calls a notify method, so the caller must tell the
     * RecyclerView the data changed.
     */
    void addResults(List<SearchResult> results) {
        this.results.addAll(results);
    }

    void clearResults() {
        results.clear();
    }

    PublishSubject<SearchResult> getResultClickSubject() {
        return resultClickSubject;
    }

    /**
     * Returns the live internal list, so changes made through it alter what the adapter shows.
     */
    public List<SearchResult> getResults() {
        return results;
    }

    PublishSubject<Boolean> getLoadMoreClickSubject() {
        return loadMoreClickSubject;
    }

    BehaviorSubject<Boolean> getLoadingSubject() {
        // Only the loading subject is renewed; the two click subjects stay completed after
        // close().
        if (loadingSubject.hasComplete()) {
            loadingSubject = BehaviorSubject.createDefault(false);
        }
        return loadingSubject;
    }

    /**
     * Routes through the same handlers as the row listeners, so the loading gate applies here too.
     */
    public void resultClick(SearchResult result, View v) {
        onResultClicked(result, v);
    }

    public void loadMoreClick(View v) {
        onLoadMoreClicked(v);
    }

    public void close() {
        // Completing the subjects sends onComplete to every current subscriber.
        resultClickSubject.onComplete();
        loadMoreClickSubject.onComplete();
        loadingSubject.onComplete();
    }
}
