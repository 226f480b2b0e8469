/*
 * Dialog click listener holding a presenter and an action; on each click it forwards the action
 * together with the dialog and the clicked button index to the presenter's subscribeToLogin.
 */
package com.peltador.android.comments.presenter;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final CommentLayoutPresenter presenter;

  public final Runnable action;

  public DialogClickListener(CommentLayoutPresenter presenter, Runnable action) {
    this.presenter = presenter;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    presenter.subscribeToLogin(action, dialog, which);
  }

}
