/*
 * Builds CommentsAdapter instances for the dependency graph. get() creates an adapter with the
 * no-argument constructor, then fills its fields through CommentsAdapter_MembersInjector's static
 * setters. Six providers are resolved on each get(). The seventh, commentPresenterProvider, is
 * handed over unresolved, so the adapter decides when and how often to call it.
 */
package com.peltador.android.comments;

import android.app.Activity;

import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentsAdapter_Factory implements Factory<CommentsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CommentStore> commentStoreProvider;

  private final Provider<CommentLayoutPresenter> presenterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * A raw Provider with no type argument, so the type of object it supplies is not checked at
   * compile time.
   */
  private final Provider commentPresenterProvider;

  public CommentsAdapter_Factory(Provider<Activity> activityProvider,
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

  /**
   * Every call constructs a new adapter through newInstance(). The fields are injected in the same
   * order as CommentsAdapter_MembersInjector.injectMembers, so both paths leave an adapter in the
   * same state.
   */
  @Override
  public CommentsAdapter get() {
    CommentsAdapter instance = newInstance();
    CommentsAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
    CommentsAdapter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    CommentsAdapter_MembersInjector.injectCommentStore(instance, commentStoreProvider.get());
    CommentsAdapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CommentsAdapter_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    CommentsAdapter_MembersInjector.injectSnackbarUtil(instance, snackbarUtilProvider.get());
    // The provider itself is stored, not a resolved value, so no comment presenter is created at
    // this point.
    CommentsAdapter_MembersInjector.injectCommentPresenterProvider(instance, commentPresenterProvider);
    return instance;
  }

  public static CommentsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<CommentStore> commentStoreProvider,
      Provider<CommentLayoutPresenter> presenterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider commentPresenterProvider) {
    return new CommentsAdapter_Factory(activityProvider, networkStatusProvider, commentStoreProvider, presenterProvider, compositeDisposableProvider, snackbarUtilProvider, commentPresenterProvider);
  }

  /**
   * Bare construction with every injected field still unset. The fields are filled only when the
   * setters run afterwards, as get() does.
   */
  public static CommentsAdapter newInstance() {
    return new CommentsAdapter();
  }
}
