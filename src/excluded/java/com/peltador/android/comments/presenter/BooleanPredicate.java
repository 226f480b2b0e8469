/*
 * RxJava predicate that casts each emitted value to Boolean, passes it to the presenter's
 * isLoggedIn check and returns that result.
 */
package com.peltador.android.comments.presenter;

import io.reactivex.functions.Predicate;

public final class BooleanPredicate implements Predicate {
  public final CommentLayoutPresenter presenter;

  public BooleanPredicate(CommentLayoutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean test(Object value) {
    return presenter.isLoggedIn((Boolean)value);
  }

}
