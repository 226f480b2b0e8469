/*
 * RxJava consumer that pairs each emitted SearchResults with the query fixed at construction and
 * passes both to the activity's onSearchSucceeded, so each subscription reports results under its
 * own query.
 */
package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchResults;

import io.reactivex.functions.Consumer;

public final class SearchResultsConsumer implements Consumer {
  public final SearchActivity activity;

  public SearchResultsConsumer(SearchActivity activity, SearchQuery query) {
    this.activity = activity;
    this.query = query;
  }

  public final SearchQuery query;

  public final void accept(Object t) throws Exception {
    activity.onSearchSucceeded(query,
        (SearchResults) t);
  }
}
