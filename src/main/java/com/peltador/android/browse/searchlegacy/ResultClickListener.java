/*
 * Click listener bound to one SearchResult at construction; each click hands that result and the
 * clicked view to the adapter's resultClick.
 */
package com.peltador.android.browse.searchlegacy;

import android.view.View;

import com.peltador.android.api.search.SearchResult;

public final class ResultClickListener implements View.OnClickListener {
  public final SearchResultsAdapter adapter;

  public ResultClickListener(SearchResultsAdapter adapter,
      SearchResult result) {
    this.adapter = adapter;
    this.result = result;
  }

  public final SearchResult result;

  public final void onClick(View view) {
    adapter.resultClick(result, view);
  }
}
