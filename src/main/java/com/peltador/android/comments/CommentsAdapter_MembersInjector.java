/*
 * Injects dependencies into a CommentsAdapter that was constructed elsewhere. Providers are
 * captured at construction. injectMembers resolves six of them, passes the seventh through as a
 * Provider, and writes each onto the adapter's fields. CommentsAdapter_Factory.get() calls these
 * same static setters, so adding an adapter dependency means updating this class and that factory
 * together.
 */
package com.peltador.android.comments;

import android.app.Activity;

import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentsAdapter_MembersInjector implements MembersInjector<CommentsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CommentStore> commentStoreProvider;

  private final Provider<CommentLayoutPresenter> presenterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * A raw Provider, like the matching field in CommentsAdapter_Factory, so the type it supplies is
   * unchecked at compile time.
   */
  private final Provider commentPresenterProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public CommentsAdapter_MembersInjector(Provider<Activity> activityProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<CommentStore> commentStoreProvider,
      Provider<CommentLayoutPresenter> presenterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider commentPresenterProvider) {
    this.activityProvider = activityProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.commentStoreProvider = commentStoreProvider;
    this.presenterProvider = presenterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<CommentsAdapter> create(Provider<Activity> activityProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<CommentStore> commentStoreProvider,
      Provider<CommentLayoutPresenter> presenterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider commentPresenterProvider) {
    return new CommentsAdapter_MembersInjector(activityProvider, networkStatusProvider, commentStoreProvider, presenterProvider, compositeDisposableProvider, snackbarUtilProvider, commentPresenterProvider);
  }

  /**
   * Same order and effect as CommentsAdapter_Factory.get(), except that it fills an adapter passed
   * in rather than creating one. A throwing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(CommentsAdapter instance) {
    injectActivity(instance, activityProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectCommentStore(instance, commentStoreProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
    // Passes the provider itself, not its value, so each comment presenter is created only when
    // the adapter calls get() on it.
    injectCommentPresenterProvider(instance, commentPresenterProvider);
  }

  /**
   * Each setter is a direct write with no null check, so the adapter's fields must be reachable
   * from this package, and a second call overwrites the previous value.
   */
  public static void injectActivity(CommentsAdapter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectNetworkStatus(CommentsAdapter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectCommentStore(CommentsAdapter instance, CommentStore commentStore) {
    instance.commentStore = commentStore;
  }

  public static void injectPresenter(CommentsAdapter instance, CommentLayoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompositeDisposable(CommentsAdapter instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSnackbarUtil(CommentsAdapter instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  /**
   * The parameter is a raw Provider to match the adapter field it fills.
   */
  public static void injectCommentPresenterProvider(CommentsAdapter instance,
      Provider commentPresenterProvider) {
    instance.commentPresenterProvider = commentPresenterProvider;
  }
}
