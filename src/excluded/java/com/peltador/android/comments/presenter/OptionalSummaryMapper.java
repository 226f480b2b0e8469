/*
 * Mapping function that binds a CommentSummary at construction; for each emitted Guava Optional it
 * returns the presenter's checkCanSubmitComment result for that summary and value, so the summary
 * travels alongside a stream that carries only the optional.
 */
package com.peltador.android.comments.presenter;

import com.google.common.base.Optional;
import com.peltador.android.comments.model.CommentSummary;

import io.reactivex.functions.Function;

public final class OptionalSummaryMapper implements Function {
  public final CommentLayoutPresenter presenter;

  public final CommentSummary summary;

  public OptionalSummaryMapper(CommentLayoutPresenter presenter, CommentSummary summary) {
    this.presenter = presenter;
    this.summary = summary;
  }

  @Override
  public Object apply(Object optional) {
    return presenter.checkCanSubmitComment(summary, (Optional)optional);
  }

}
