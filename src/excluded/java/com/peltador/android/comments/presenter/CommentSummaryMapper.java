/*
 * RxJava mapping function that casts each incoming value to CommentSummary and returns whatever
 * the presenter's fetchMetadataForSummary produces for it, turning a stream of summaries into a
 * stream of those results.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.model.CommentSummary;

import io.reactivex.functions.Function;

public final class CommentSummaryMapper implements Function {
  public final CommentLayoutPresenter presenter;

  public CommentSummaryMapper(CommentLayoutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object summary) {
    return presenter.fetchMetadataForSummary((CommentSummary)summary);
  }

}
