package com.peltador.android.sectionfront.ui;

import android.view.View;

import unnamed.CallableAction;

/**
 * Keeps the footer and its two actions so a click hands all three, plus the clicked view, to
 * onFooterClick.
 */
public final class FooterClickListener implements View.OnClickListener {
  public final FooterView footer;
  public final CallableAction firstAction;
  public final CallableAction secondAction;

  public FooterClickListener(FooterView footer, CallableAction firstAction, CallableAction secondAction) {
    this.footer = footer;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final void onClick(View view) {
    this.footer.onFooterClick(this.firstAction, this.secondAction, view);
  }
}
