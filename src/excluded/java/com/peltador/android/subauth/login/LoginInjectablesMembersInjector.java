package com.peltador.android.subauth.login;

import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.StringPairCallback;
import com.peltador.android.subauth.data.exception.messages.EcommMessageResolver;
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.login.presenter.LoginActivityPresenter;
import com.peltador.android.subauth.util.SubAuthLogger;

import unnamed.MembersInjector2;

/**
 * Each setter writes the field directly, so these LoginInjectables fields must stay non-private
 * and keep their names. No setter checks for null.
 */
public final class LoginInjectablesMembersInjector implements MembersInjector2<LoginInjectables> {
  public static void injectSetPresenter(
      LoginInjectables instance, LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSetExceptionLogger(
      LoginInjectables instance, SubAuthLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectSetEcommDAO(LoginInjectables instance, ECommDAO eCommDAO) {
    instance.eCommDAO = eCommDAO;
  }

  public static void injectSetEcommConfig(
      LoginInjectables instance, ECommStoreOverrideSpec eCommConfig) {
    instance.eCommConfig = eCommConfig;
  }

  public static void injectSetErrorFetcher(
      LoginInjectables instance, EcommMessageResolver errorFetcher) {
    instance.errorFetcher = errorFetcher;
  }

  public static void injectSetFeedbackCallback(
      LoginInjectables instance, StringPairCallback feedbackCallback) {
    instance.feedbackCallback = feedbackCallback;
  }
}
