/*
 * Fills the dependency fields of an existing CommentsActivity from fourteen providers. The
 * constructor and create() only capture the providers. Each injectMembers call then resolves every
 * provider with get() and writes the results onto the activity. Seven values go to base-activity
 * dependencies through BaseActivityInjector's static setters. The other seven go through this
 * class's own static setters, which assign fields declared on CommentsActivity directly, so those
 * fields must be reachable from this package.
 */
package com.peltador.android.comments;

import com.peltador.android.ScreenshotTracker;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.comments.presenter.CommentWriteMenuPresenter;
import com.peltador.android.comments.presenter.WriteCommentPresenter;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import com.peltador.android.analytics.AnalyticsClient;
import unnamed.BaseActivityInjector;
import unnamed.LocaleWrapper;
import unnamed.MainActivityNavigator;
import unnamed.MediaLifecycleObserver;
import unnamed.SingleArticleActivityNavigator;
import unnamed.Stamper;

/**
 * Holds providers rather than values, so nothing is resolved until injection runs. Whether
 * repeated injections share objects or get new ones depends on how each provider is scoped, not on
 * this class.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Although it carries a LocaleWrapper, this provider feeds
   * BaseActivityInjector.injectLocaleUtils.
   */
  private final Provider<LocaleWrapper> localeUtilsProvider;

  private final Provider<Stamper> stamperProvider;

  private final Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<ScreenshotTracker> screenshotTrackerProvider;

  /**
   * Each of the seven providers from here down feeds one of this class's own static setters in
   * injectMembers.
   */
  private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;

  private final Provider<WriteCommentPresenter> writeCommentPresenterProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider;

  private final Provider<AssetRetriever> assetRetrieverProvider;

  private final Provider<SingleArticleActivityNavigator> singleArticleActivityNavigatorProvider;

  private final Provider<AnalyticsClient> analyticsClientProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so building the injector triggers
   * no object creation. Every parameter has a distinct type, so passing arguments in the wrong
   * order fails to compile rather than silently swapping dependencies.
   */
  public CommentsActivity_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider,
      Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<ScreenshotTracker> screenshotTrackerProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<WriteCommentPresenter> writeCommentPresenterProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<AssetRetriever> assetRetrieverProvider,
      Provider<SingleArticleActivityNavigator> singleArticleActivityNavigatorProvider,
      Provider<AnalyticsClient> analyticsClientProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.stamperProvider = stamperProvider;
    this.mediaLifecycleObserverProvider = mediaLifecycleObserverProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.screenshotTrackerProvider = screenshotTrackerProvider;
    this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
    this.writeCommentPresenterProvider = writeCommentPresenterProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.commentWriteMenuPresenterProvider = commentWriteMenuPresenterProvider;
    this.assetRetrieverProvider = assetRetrieverProvider;
    this.singleArticleActivityNavigatorProvider = singleArticleActivityNavigatorProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the MembersInjector
   * interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<CommentsActivity> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider,
      Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<ScreenshotTracker> screenshotTrackerProvider,
      Provider<CommentLayoutPresenter> commentLayoutPresenterProvider,
      Provider<WriteCommentPresenter> writeCommentPresenterProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CommentWriteMenuPresenter> commentWriteMenuPresenterProvider,
      Provider<AssetRetriever> assetRetrieverProvider,
      Provider<SingleArticleActivityNavigator> singleArticleActivityNavigatorProvider,
      Provider<AnalyticsClient> analyticsClientProvider) {
    return new CommentsActivity_MembersInjector(compositeDisposableProvider, localeUtilsProvider, stamperProvider, mediaLifecycleObserverProvider, mainActivityNavigatorProvider, snackbarUtilProvider, screenshotTrackerProvider, commentLayoutPresenterProvider, writeCommentPresenterProvider, networkStatusProvider, commentWriteMenuPresenterProvider, assetRetrieverProvider, singleArticleActivityNavigatorProvider, analyticsClientProvider);
  }

  /**
   * Resolves each provider in a fixed order and assigns the value straight away. If a provider
   * throws, the exception stops the call part way, leaving every later field unset while the
   * earlier ones stay assigned. Calling it again resolves all fourteen providers again and
   * overwrites every field.
   */
  @Override
  public void injectMembers(CommentsActivity instance) {
    // The first seven assignments go through BaseActivityInjector instead of this class, covering
    // dependencies shared with other activities. They complete before any comment-specific field
    // is touched.
    BaseActivityInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseActivityInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivityInjector.injectStamper(instance, stamperProvider.get());
    BaseActivityInjector.injectMediaLifecycleObserver(instance, mediaLifecycleObserverProvider.get());
    BaseActivityInjector.injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    BaseActivityInjector.injectSnackbarUtil(instance, snackbarUtilProvider.get());
    BaseActivityInjector.injectScreenshotTracker(instance, screenshotTrackerProvider.get());
    // From here on, each value is written by this class's own setters directly onto a field of
    // CommentsActivity.
    injectCommentLayoutPresenter(instance, commentLayoutPresenterProvider.get());
    injectWriteCommentPresenter(instance, writeCommentPresenterProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectCommentWriteMenuPresenter(instance, commentWriteMenuPresenterProvider.get());
    injectAssetRetriever(instance, assetRetrieverProvider.get());
    injectSingleArticleActivityNavigator(instance, singleArticleActivityNavigatorProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  /**
   * Each static setter below is a bare field assignment with no null check or other logic. It can
   * set one dependency without any provider, and a null argument is stored as given.
   */
  public static void injectAnalyticsClient(CommentsActivity instance,
      AnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  public static void injectAssetRetriever(CommentsActivity instance,
      AssetRetriever assetRetriever) {
    instance.assetRetriever = assetRetriever;
  }

  public static void injectCommentLayoutPresenter(CommentsActivity instance,
      CommentLayoutPresenter commentLayoutPresenter) {
    instance.commentLayoutPresenter = commentLayoutPresenter;
  }

  public static void injectCommentWriteMenuPresenter(CommentsActivity instance,
      CommentWriteMenuPresenter commentWriteMenuPresenter) {
    instance.commentWriteMenuPresenter = commentWriteMenuPresenter;
  }

  /**
   * Unlike the presenters, the network status is not specific to comments, yet it is set on
   * CommentsActivity's own field, not through the base injector.
   */
  public static void injectNetworkStatus(CommentsActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  /**
   * Assigns the navigator used to open a single article from the comments screen. Like the others,
   * it replaces any value already present.
   */
  public static void injectSingleArticleActivityNavigator(CommentsActivity instance,
      SingleArticleActivityNavigator singleArticleActivityNavigator) {
    instance.singleArticleActivityNavigator = singleArticleActivityNavigator;
  }

  public static void injectWriteCommentPresenter(CommentsActivity instance,
      WriteCommentPresenter writeCommentPresenter) {
    instance.writeCommentPresenter = writeCommentPresenter;
  }
}
