/*
 * Stateless consumer shared through one static instance; it casts each value to
 * ECommManager.LoginResponse and passes it to a static CommentLayoutPresenter method, keeping
 * nothing between calls.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.subauth.ECommManager;

import io.reactivex.functions.Consumer;

public final class LoginResponseConsumer implements Consumer {
  public static final LoginResponseConsumer instance = new LoginResponseConsumer();

  private LoginResponseConsumer() {
  }

  @Override
  public void accept(Object response) throws Exception {
    CommentLayoutPresenter._lambda$doIfLoggedInOrLoginAndDo$6((ECommManager.LoginResponse)response);
  }

}
