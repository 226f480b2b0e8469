/*
 * Runnable whose only job is to call startWriteActivity on the held presenter whenever it runs.
 */
package com.peltador.android.comments.presenter;

public final class RefreshRunnable implements Runnable {
  public final CommentLayoutPresenter presenter;

  public RefreshRunnable(CommentLayoutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.startWriteActivity();
  }

}
