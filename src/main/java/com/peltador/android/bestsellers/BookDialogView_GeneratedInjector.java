package com.peltador.android.bestsellers;

/**
 * The generated ComponentInjector for com.peltador.android.bestsellers.BookDialogView: the view
 * component implements it, and InjectableCardView.inject calls it at most once per view.
 */
public interface BookDialogView_GeneratedInjector {
  void injectBookDialogView(BookDialogView bookDialogView);
}
