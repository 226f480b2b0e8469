/*
 * Dagger members injector that fills six fields of a LoginInjectables instance. Each injectMembers
 * call asks every provider for a value and assigns it through the matching static setter, so the
 * values land by direct field writes, not through methods on LoginInjectables. The static setters
 * can also be called directly when a value is already at hand. Nothing is cached here, so how
 * fresh or shared each value is depends entirely on its provider.
 */
package com.peltador.android.subauth.login;

import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.StringPairCallback;
import com.peltador.android.subauth.data.exception.messages.EcommMessageResolver;
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.login.presenter.LoginActivityPresenter;
import com.peltador.android.subauth.util.SubAuthLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginInjectablesMembersInjector implements MembersInjector<LoginInjectables> {
  /**
   * One provider per injected field; each is queried only inside injectMembers.
   */
  private final Provider<LoginActivityPresenter> presenterProvider;
  private final Provider<SubAuthLogger> exceptionLoggerProvider;
  private final Provider<ECommDAO> eCommDAOProvider;
  private final Provider<ECommStoreOverrideSpec> eCommConfigProvider;
  private final Provider<EcommMessageResolver> errorFetcherProvider;
  private final Provider<StringPairCallback> feedbackCallbackProvider;

  public LoginInjectablesMembersInjector(Provider<LoginActivityPresenter> presenterProvider,
      Provider<SubAuthLogger> exceptionLoggerProvider, Provider<ECommDAO> eCommDAOProvider,
      Provider<ECommStoreOverrideSpec> eCommConfigProvider,
      Provider<EcommMessageResolver> errorFetcherProvider,
      Provider<StringPairCallback> feedbackCallbackProvider) {
    this.presenterProvider = presenterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.eCommDAOProvider = eCommDAOProvider;
    this.eCommConfigProvider = eCommConfigProvider;
    this.errorFetcherProvider = errorFetcherProvider;
    this.feedbackCallbackProvider = feedbackCallbackProvider;
  }

  @Override
  public void injectMembers(LoginInjectables instance) {
    // Fields are assigned in this fixed order, each right after its provider is asked. If a
    // provider throws, the fields already assigned keep their new values and the later ones keep
    // whatever they held before.
    injectSetPresenter(instance, presenterProvider.get());
    injectSetExceptionLogger(instance, exceptionLoggerProvider.get());
    injectSetEcommDAO(instance, eCommDAOProvider.get());
    injectSetEcommConfig(instance, eCommConfigProvider.get());
    injectSetErrorFetcher(instance, errorFetcherProvider.get());
    injectSetFeedbackCallback(instance, feedbackCallbackProvider.get());
  }

  public static void injectSetPresenter(
      LoginInjectables instance, LoginActivityPresenter presenter) {
    // This is a plain field write. It compiles only while the field is non-private and visible
    // from this package, so making it private would break this injector.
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
