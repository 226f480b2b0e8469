/*
 * Mapping function that casts each emitted object to CommentSummary and returns the result of
 * mapSummary on the held SingleCommentPresenter$1, turning a summary stream into that method's
 * output.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.model.CommentSummary;

import io.reactivex.functions.Function;

public final class SummaryTransformer implements Function {
  public final SingleCommentPresenter$1 presenter;

  public SummaryTransformer(SingleCommentPresenter$1 presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object summary) {
    return presenter.mapSummary((CommentSummary)summary);
  }

}
