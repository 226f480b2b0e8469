/*
 * Click listener that passes its stored Action0 and the clicked view to FooterView's static
 * onActionClick.
 */
package com.peltador.android.sectionfront.ui;

import android.view.View;

import rx.functions.Action0;

public final class FooterActionClickListener implements View.OnClickListener {
  public final Action0 action;

  public FooterActionClickListener(Action0 action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    FooterView.onActionClick(this.action, view);
  }
}
