/*
 * Success callback that casts each emitted object to CommentSummary and delivers it to
 * onSummaryReceived on the held SingleCommentPresenter$1 instance.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.model.CommentSummary;

import io.reactivex.functions.Consumer;

public final class SummaryConsumer implements Consumer {
  public final SingleCommentPresenter$1 presenter;

  public SummaryConsumer(SingleCommentPresenter$1 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object summary) {
    presenter.onSummaryReceived((CommentSummary)summary);
  }

}
