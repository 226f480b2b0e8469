/*
 * Sets an ArView's presenter, activity and snackbar helper fields from three providers.
 * injectMembers resolves each provider and assigns the fields in a fixed order. The static setters
 * can also be called one at a time with ready values, for example in tests, without any provider.
 */
package com.peltador.android.ar;

import android.app.Activity;

import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ArView_MembersInjector implements MembersInjector<ArView> {
  private final Provider<ArPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public ArView_MembersInjector(
      Provider<ArPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  @Override
  public void injectMembers(ArView instance) {
    // Fields are set presenter first, then activity, then snackbar util. If a later provider
    // throws, the fields already set stay assigned and the view is left partly injected.
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static MembersInjector<ArView> create(
      Provider<ArPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new ArView_MembersInjector(presenterProvider, activityProvider, snackbarUtilProvider);
  }

  /**
   * Each setter writes a package-visible field directly and stores the value as given, null
   * included. No setter reads another field, so they can be called in any order.
   */
  public static void injectPresenter(ArView instance, ArPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(ArView instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectSnackbarUtil(ArView instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
