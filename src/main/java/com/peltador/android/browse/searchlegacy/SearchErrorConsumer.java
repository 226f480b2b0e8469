/*
 * RxJava error consumer bound to one query at construction; it casts each error to Throwable and
 * reports it, with that query, to the activity's onSearchFailed.
 */
package com.peltador.android.browse.searchlegacy;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {
  public SearchErrorConsumer(SearchActivity activity, SearchQuery query) {
    this.activity = activity;
    this.query = query;
  }
  public final SearchActivity activity;
  public final SearchQuery query;

  public final void accept(Object t) throws Exception {
    activity.onSearchFailed(query, (Throwable) t);
  }
}
