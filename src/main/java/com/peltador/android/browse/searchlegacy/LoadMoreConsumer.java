/*
 * RxJava consumer that casts each emitted value to Boolean and forwards it to the held
 * SearchActivity's onLoadMoreRequested.
 */
package com.peltador.android.browse.searchlegacy;

import io.reactivex.functions.Consumer;

public final class LoadMoreConsumer implements Consumer {
  public final SearchActivity activity;

  public LoadMoreConsumer(SearchActivity activity) {
    this.activity = activity;
  }

  public final void accept(Object t) throws Exception {
    activity.onLoadMoreRequested((Boolean) t);
  }
}
