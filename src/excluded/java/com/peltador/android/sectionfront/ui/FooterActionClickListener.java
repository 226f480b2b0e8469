package com.peltador.android.sectionfront.ui;

import android.view.View;

import unnamed.CallableAction;

public final class FooterActionClickListener implements View.OnClickListener {
  public final CallableAction action;

  public FooterActionClickListener(CallableAction action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Static call, so no footer instance is needed, only the action.
    FooterView.onActionClick(this.action, view);
  }
}
