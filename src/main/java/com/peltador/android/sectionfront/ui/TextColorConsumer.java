/*
 * Action1 that sets its fixed color on every TextView passed to call; any other argument throws
 * ClassCastException.
 */
package com.peltador.android.sectionfront.ui;

import android.widget.TextView;

import rx.functions.Action1;

public final class TextColorConsumer implements Action1 {
  public final int color;

  public TextColorConsumer(int color) {
    this.color = color;
  }

  @Override
  public final void call(Object textView) {
    ((TextView)textView).setTextColor(this.color);
  }
}
