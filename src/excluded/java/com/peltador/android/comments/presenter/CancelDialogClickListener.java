/*
 * Stateless dialog click listener shared through one static instance, so no presenter is held;
 * each click forwards the dialog and button index to a static CommentLayoutPresenter method.
 */
package com.peltador.android.comments.presenter;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  public static final CancelDialogClickListener instance = new CancelDialogClickListener();

  private CancelDialogClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CommentLayoutPresenter._lambda$doIfLoggedInOrLoginAndDo$10(dialog, which);
  }

}
