/*
 * Sets nine dependencies on a SingleCommentPresenter by writing its package-visible fields after
 * the object already exists. The injector holds one Provider per dependency. injectMembers calls
 * get() on each provider and hands the result to a matching static setter, so every call may
 * receive fresh objects or shared ones, depending on each provider's scope. Because the fields are
 * filled only after construction, the presenter's constructor sees them all as null and must not
 * use them.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.store.comments.CommentSummaryStore;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ActivityAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each call to injectMembers assigns all nine fields. Calling it twice on one presenter replaces
 * every earlier value with whatever the providers return the second time.
 */
public final class SingleCommentPresenter_MembersInjector implements MembersInjector<SingleCommentPresenter> {
  /**
   * The nine provider fields are final and set once in the constructor. Nothing is fetched from
   * them until injectMembers runs.
   */
  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<CommentStore> commentStoreProvider;

  private final Provider<CommentSummaryStore> commentSummaryStoreProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;

  private final Provider<CommentMetaStore> commentMetaStoreProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityAnalytics> activityAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them. No object graph is built until injectMembers
   * is called.
   */
  public SingleCommentPresenter_MembersInjector(Provider<ECommClient> eCommClientProvider,
      Provider<CommentStore> commentStoreProvider,
      Provider<CommentSummaryStore> commentSummaryStoreProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<CommentMetaStore> commentMetaStoreProvider, Provider<Activity> activityProvider,
      Provider<ActivityAnalytics> activityAnalyticsProvider) {
    this.eCommClientProvider = eCommClientProvider;
    this.commentStoreProvider = commentStoreProvider;
    this.commentSummaryStoreProvider = commentSummaryStoreProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
    this.commentMetaStoreProvider = commentMetaStoreProvider;
    this.activityProvider = activityProvider;
    this.activityAnalyticsProvider = activityAnalyticsProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. It adds no checks or
   * caching.
   */
  public static MembersInjector<SingleCommentPresenter> create(
      Provider<ECommClient> eCommClientProvider, Provider<CommentStore> commentStoreProvider,
      Provider<CommentSummaryStore> commentSummaryStoreProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<CommentMetaStore> commentMetaStoreProvider, Provider<Activity> activityProvider,
      Provider<ActivityAnalytics> activityAnalyticsProvider) {
    return new SingleCommentPresenter_MembersInjector(eCommClientProvider, commentStoreProvider, commentSummaryStoreProvider, snackbarUtilProvider, compositeDisposableProvider, commentLayoutPresenterProvider, commentMetaStoreProvider, activityProvider, activityAnalyticsProvider);
  }

  /**
   * Pulls each dependency in declaration order and assigns it straight away. If one provider
   * throws, the fields before it are already set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(SingleCommentPresenter instance) {
    injectECommClient(instance, eCommClientProvider.get());
    injectCommentStore(instance, commentStoreProvider.get());
    injectCommentSummaryStore(instance, commentSummaryStoreProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectCommentLayoutPresenter(instance, commentLayoutPresenterProvider.get());
    injectCommentMetaStore(instance, commentMetaStoreProvider.get());
    injectActivity(instance, activityProvider.get());
    injectActivityAnalytics(instance, activityAnalyticsProvider.get());
  }

  /**
   * The setters are static so that code holding its own instance, such as a factory that has just
   * built the object, can set a single field without building a full injector.
   */
  public static void injectECommClient(SingleCommentPresenter instance, ECommClient eCommClient) {
    instance.eCommClient = eCommClient;
  }

  public static void injectCommentStore(SingleCommentPresenter instance, CommentStore commentStore) {
    instance.commentStore = commentStore;
  }

  public static void injectCommentSummaryStore(SingleCommentPresenter instance,
      CommentSummaryStore commentSummaryStore) {
    instance.commentSummaryStore = commentSummaryStore;
  }

  public static void injectSnackbarUtil(SingleCommentPresenter instance,
      SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectCompositeDisposable(SingleCommentPresenter instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectCommentLayoutPresenter(SingleCommentPresenter instance,
      CommentLayoutPresenter commentLayoutPresenter) {
    instance.commentLayoutPresenter = commentLayoutPresenter;
  }

  public static void injectCommentMetaStore(SingleCommentPresenter instance,
      CommentMetaStore commentMetaStore) {
    instance.commentMetaStore = commentMetaStore;
  }

  /**
   * The Activity is stored as a plain strong field on the presenter, so it stays reachable for as
   * long as the presenter is.
   */
  public static void injectActivity(SingleCommentPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectActivityAnalytics(SingleCommentPresenter instance,
      ActivityAnalytics activityAnalytics) {
    instance.activityAnalytics = activityAnalytics;
  }
}
