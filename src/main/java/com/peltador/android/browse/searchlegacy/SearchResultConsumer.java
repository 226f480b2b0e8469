/*
 * RxJava consumer that casts each emitted item to SearchResult and passes it to the held
 * activity's onResultSelected.
 */
package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchResult;

import io.reactivex.functions.Consumer;

public final class SearchResultConsumer implements Consumer {
  public final SearchActivity activity;

  public SearchResultConsumer(SearchActivity activity) {
    this.activity = activity;
  }

  public final void accept(Object t) {
    activity.onResultSelected((SearchResult) t);
  }
}
