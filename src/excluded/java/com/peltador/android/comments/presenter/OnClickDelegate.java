/*
 * View click listener that forwards the clicked view, together with the action fixed at
 * construction, to the presenter's onWriteClicked; the listener itself never runs the action.
 */
package com.peltador.android.comments.presenter;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
  public final CommentLayoutPresenter presenter;

  public final Runnable action;

  public OnClickDelegate(CommentLayoutPresenter presenter, Runnable action) {
    this.presenter = presenter;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    presenter.onWriteClicked(action, view);
  }

}
