package com.peltador.android.bestsellers;

/**
 * The generated component injector of {@link BooksBestSellersActivity}: its Hilt base casts the
 * activity component to this and injects the activity once.
 */
public interface BooksBestSellersInjector {
  void injectBooksBestSellersActivity(BooksBestSellersActivity activity);
}
