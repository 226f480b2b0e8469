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
  public static void injectCompositeDisposable(BaseActivity instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectThemeManager(BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectLifecycleTracker(BaseActivity instance, ActivityLifecycleTracker lifecycleTracker) {
    instance.lifecycleTracker = lifecycleTracker;
  }

  public static void injectPerformanceTracker(BaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectSnackbarUtil(BaseActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectScreenshotTracker(BaseActivity instance, ScreenshotTracker screenshotTracker) {
    instance.screenshotTracker = screenshotTracker;
  }
}
