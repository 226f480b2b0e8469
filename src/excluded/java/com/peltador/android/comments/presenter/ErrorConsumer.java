/*
 * Error callback for an RxJava subscription: casts each received object to Throwable and reports
 * it through the held presenter's onSummaryError.
 */
package com.peltador.android.comments.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final SingleCommentPresenter$1 presenter;

  public ErrorConsumer(SingleCommentPresenter$1 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object error) {
    presenter.onSummaryError((Throwable)error);
  }

}
