/*
 * Static setters that each write one dependency into a public field of an activity. They come in
 * three overload sets, one for each activity type they accept: this package's BaseActivity, the
 * Java base activity and BaseAppCompatActivity. A setter only assigns, so calling it twice keeps
 * the last value and the order of calls within a set does not matter. What matters is that they
 * run before the activity reads the fields. Java picks the overload by the argument's static type,
 * so an instance of this package's BaseActivity goes to the first set, even where a
 * BaseAppCompatActivity overload writes the same field.
 */
package unnamed;

import com.peltador.android.ScreenshotTracker;
import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The members of {@link BaseActivity} that the activity component sets first, for every screen on
 * that base. Each method only assigns a field, with no null check.
 */
public abstract class BaseActivityInjector {
  /**
   * The disposable container is a field inherited from BaseAppCompatActivity, so for an instance
   * of this package's BaseActivity this setter and the BaseAppCompatActivity one below write the
   * same field.
   */
  public static void injectCompositeDisposable(BaseActivity instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  /**
   * The Kotlin base declares this and its other own members lateinit, which exposes them as
   * writable Java fields. Reading one before its setter has run throws
   * UninitializedPropertyAccessException.
   */
  public static void injectThemeManager(BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectLifecycleTracker(BaseActivity instance, ActivityLifecycleTracker lifecycleTracker) {
    instance.lifecycleTracker = lifecycleTracker;
  }

  public static void injectPerformanceTracker(BaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  /**
   * The snackbar helper, and the screenshot tracker set next, are also inherited fields, like the
   * disposable container.
   */
  public static void injectSnackbarUtil(BaseActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectScreenshotTracker(BaseActivity instance, ScreenshotTracker screenshotTracker) {
    instance.screenshotTracker = screenshotTracker;
  }

  public static void injectLocaleWrapper(BaseActivity instance, LocaleWrapper localeWrapper) {
    instance.localeWrapper = localeWrapper;
  }

  public static void injectActivityAnalytics(BaseActivity instance, ActivityAnalytics activityAnalytics) {
    instance.activityAnalytics = activityAnalytics;
  }

  public static void injectRemoteConfig(BaseActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPushPreferences(BaseActivity instance, PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  public static void injectActivityDecorator(BaseActivity instance, ActivityDecorator activityDecorator) {
    instance.activityDecorator = activityDecorator;
  }

  public static void injectActivityLauncher(BaseActivity instance, ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  // The same members for the screens on the Java base activity (the settings, about and
  // notification-settings screens), which the activity component injects the same way.
  public static void injectAnalyticsClient(com.peltador.android.BaseActivity instance,
      dagger.Lazy<com.peltador.android.analytics.AnalyticsTracker2> analyticsClient) {
    // The tracker is held as a dagger.Lazy, so nothing is built here: it is obtained on the first
    // get() call, and the same instance is returned after that.
    instance.analyticsClient = analyticsClient;
  }

  /**
   * This set writes the same kinds of dependency as the Kotlin set, each into the field of the
   * same name on the Java base activity.
   */
  public static void injectCompositeDisposable(com.peltador.android.BaseActivity instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectThemeManager(com.peltador.android.BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectLifecycleTracker(com.peltador.android.BaseActivity instance, ActivityLifecycleTracker lifecycleTracker) {
    instance.lifecycleTracker = lifecycleTracker;
  }

  public static void injectPerformanceTracker(com.peltador.android.BaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectSnackbarUtil(com.peltador.android.BaseActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectScreenshotTracker(com.peltador.android.BaseActivity instance, ScreenshotTracker screenshotTracker) {
    instance.screenshotTracker = screenshotTracker;
  }

  public static void injectLocaleWrapper(com.peltador.android.BaseActivity instance, LocaleWrapper localeWrapper) {
    instance.localeWrapper = localeWrapper;
  }

  public static void injectActivityAnalytics(com.peltador.android.BaseActivity instance, ActivityAnalytics activityAnalytics) {
    instance.activityAnalytics = activityAnalytics;
  }

  public static void injectPushPreferences(com.peltador.android.BaseActivity instance, PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  public static void injectActivityDecorator(com.peltador.android.BaseActivity instance, ActivityDecorator activityDecorator) {
    instance.activityDecorator = activityDecorator;
  }

  // The seven members of com.peltador.android.BaseAppCompatActivity, for the screens that extend it
  // directly (the widget article trampoline), in Hilt's order for that base.
  public static void injectCompositeDisposable(com.peltador.android.BaseAppCompatActivity instance, CompositeDisposable compositeDisposable) {
    // This overload takes the widest type. An argument whose static type is a subclass with its
    // own overload, such as this package's BaseActivity, binds to that overload instead.
    instance.compositeDisposable = compositeDisposable;
  }

  /**
   * On this base the LocaleWrapper goes into a field named localeUtils, while the Kotlin base
   * holds its own LocaleWrapper under localeWrapper. The two setters fill different fields.
   */
  public static void injectLocaleUtils(com.peltador.android.BaseAppCompatActivity instance, LocaleWrapper localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectMainActivityNavigator(com.peltador.android.BaseAppCompatActivity instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  public static void injectMediaLifecycleObserver(com.peltador.android.BaseAppCompatActivity instance, MediaLifecycleObserver mediaLifecycleObserver) {
    instance.mediaLifecycleObserver = mediaLifecycleObserver;
  }

  public static void injectScreenshotTracker(com.peltador.android.BaseAppCompatActivity instance, ScreenshotTracker screenshotTracker) {
    instance.screenshotTracker = screenshotTracker;
  }

  public static void injectSnackbarUtil(com.peltador.android.BaseAppCompatActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  /**
   * The stamper, like the navigator and media observer above, is set only through this overload
   * set.
   */
  public static void injectStamper(com.peltador.android.BaseAppCompatActivity instance, Stamper stamper) {
    instance.stamper = stamper;
  }
}
