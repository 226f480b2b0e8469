/*
 * Consumer that holds one action and, for each emitted login state cast to Boolean, hands both to
 * a static CommentLayoutPresenter method.
 */
package com.peltador.android.comments.presenter;

import io.reactivex.functions.Consumer;

public final class DoIfLoggedInConsumer implements Consumer {
  public final Runnable action;

  public DoIfLoggedInConsumer(Runnable action) {
    this.action = action;
  }

  @Override
  public void accept(Object loggedIn) throws Exception {
    CommentLayoutPresenter._lambda$doIfLoggedInOrLoginAndDo$8(action, (Boolean)loggedIn);
  }

}
