/*
 * Click listener that forwards each click, with the clicked view, to the adapter's loadMoreClick;
 * it holds no state beyond the adapter.
 */
package com.peltador.android.browse.searchlegacy;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
  public final SearchResultsAdapter adapter;

  public RetryClickListener(SearchResultsAdapter adapter) {
    this.adapter = adapter;
  }

  public final void onClick(View view) {
    adapter.loadMoreClick(view);
  }
}
