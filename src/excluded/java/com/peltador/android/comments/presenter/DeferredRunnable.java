/*
 * Runnable that defers a check: when run, it passes the wrapped action to the presenter's
 * checkWriteAllowed rather than calling the action itself.
 */
package com.peltador.android.comments.presenter;

public final class DeferredRunnable implements Runnable {
  public final CommentLayoutPresenter presenter;

  public final Runnable action;

  public DeferredRunnable(CommentLayoutPresenter presenter, Runnable action) {
    this.presenter = presenter;
    this.action = action;
  }

  @Override
  public void run() {
    presenter.checkWriteAllowed(action);
  }

}
