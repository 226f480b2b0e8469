/*
 * Click listener tied to one FooterView that forwards every click, with both stored Action0
 * callbacks in first-then-second order and the clicked view, to that footer's onFooterClick.
 */
package com.peltador.android.sectionfront.ui;

import android.view.View;

import rx.functions.Action0;

public final class FooterClickListener implements View.OnClickListener {
  public final FooterView footer;
  public final Action0 firstAction;
  public final Action0 secondAction;

  public FooterClickListener(FooterView footer, Action0 firstAction, Action0 secondAction) {
    this.footer = footer;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final void onClick(View view) {
    this.footer.onFooterClick(this.firstAction, this.secondAction, view);
  }
}
