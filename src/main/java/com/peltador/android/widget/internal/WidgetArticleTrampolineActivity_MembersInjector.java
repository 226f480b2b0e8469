/*
 * Fills the injectable fields of a WidgetArticleTrampolineActivity from eight providers. Seven of
 * them feed fields inherited from the base activity and go through BaseActivityInjector's static
 * helpers. The eighth, widgetIntentFactory, is assigned by this class itself. create() captures
 * the providers once, and injectMembers() pulls one value from each provider per call in a fixed
 * order.
 */
package com.peltador.android.widget.internal;

import com.peltador.android.ScreenshotTracker;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.widget.actions.WidgetIntentFactory;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BaseActivityInjector;
import unnamed.LocaleWrapper;
import unnamed.MainActivityNavigator;
import unnamed.MediaLifecycleObserver;
import unnamed.Stamper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetArticleTrampolineActivity_MembersInjector implements MembersInjector<WidgetArticleTrampolineActivity> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Feeds BaseActivityInjector.injectLocaleUtils, so the field is named after that target even
   * though its type is LocaleWrapper.
   */
  private final Provider<LocaleWrapper> localeUtilsProvider;

  private final Provider<Stamper> stamperProvider;

  private final Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<ScreenshotTracker> screenshotTrackerProvider;

  /**
   * The only provider whose value is written by this class rather than by BaseActivityInjector.
   */
  private final Provider<WidgetIntentFactory> widgetIntentFactoryProvider;

  private WidgetArticleTrampolineActivity_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider,
      Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<ScreenshotTracker> screenshotTrackerProvider,
      Provider<WidgetIntentFactory> widgetIntentFactoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.stamperProvider = stamperProvider;
    this.mediaLifecycleObserverProvider = mediaLifecycleObserverProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.screenshotTrackerProvider = screenshotTrackerProvider;
    this.widgetIntentFactoryProvider = widgetIntentFactoryProvider;
  }

  @Override
  public void injectMembers(WidgetArticleTrampolineActivity instance) {
    // Fields inherited from the base are set first, in constructor-parameter order, and the
    // subclass's own field comes last. Each provider's get() is called exactly once per
    // injectMembers() call, so calling it twice on one activity may replace fields with new
    // instances.
    BaseActivityInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseActivityInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    BaseActivityInjector.injectStamper(instance, stamperProvider.get());
    BaseActivityInjector.injectMediaLifecycleObserver(instance, mediaLifecycleObserverProvider.get());
    BaseActivityInjector.injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    BaseActivityInjector.injectSnackbarUtil(instance, snackbarUtilProvider.get());
    BaseActivityInjector.injectScreenshotTracker(instance, screenshotTrackerProvider.get());
    // Uses this class's own static helper because widgetIntentFactory belongs to
    // WidgetArticleTrampolineActivity and not to the base activity.
    injectWidgetIntentFactory(instance, widgetIntentFactoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and returns the injector as
   * the raw MembersInjector type.
   */
  public static MembersInjector create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider,
      Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<ScreenshotTracker> screenshotTrackerProvider,
      Provider<WidgetIntentFactory> widgetIntentFactoryProvider) {
    return new WidgetArticleTrampolineActivity_MembersInjector(compositeDisposableProvider, localeUtilsProvider, stamperProvider, mediaLifecycleObserverProvider, mainActivityNavigatorProvider, snackbarUtilProvider, screenshotTrackerProvider, widgetIntentFactoryProvider);
  }

  /**
   * Static, so it can set the field from a value already in hand, without providers or the other
   * seven fields.
   */
  public static void injectWidgetIntentFactory(WidgetArticleTrampolineActivity instance,
      WidgetIntentFactory widgetIntentFactory) {
    // Plain field assignment: widgetIntentFactory must be non-private and accessible from this
    // package, or this line would not compile.
    instance.widgetIntentFactory = widgetIntentFactory;
  }
}
