package com.peltador.android;

import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.dimodules.ActivityComponent;
import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.text.size.TextSizeController;

import javax.inject.Inject;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ActivityAnalytics;
import unnamed.ActivityDecorator;
import unnamed.ActivityLifecycleTracker;
import unnamed.LocaleWrapper;
import unnamed.PushPreferences;
import unnamed.ThemeManager;

/**
 * Activity that owns an {@link ActivityComponent}: a subclass builds it in onCreate (before
 * super.onCreate, so fragments restored there can inject) and stores it in
 * {@link #activityComponent}.
 */
public class BaseActivity extends BaseAppCompatActivity implements ActivityComponentHost {

    protected ActivityComponent activityComponent;

    /** Scales the text of the views that the screen registers to the reader's text size; set by injection. */
    @Inject
    public TextSizeController textSizeController;

    /** The app's analytics tracker, made when the screen first reports to it; set by injection. */
    @Inject
    public Lazy<AnalyticsTracker2> analyticsClient;

    /**
     * Subscriptions of the screen; the subclass clears it when it is destroyed. Injection replaces
     * it with the activity component's one.
     */
    {
        compositeDisposable = new CompositeDisposable();
    }

    // The members BaseActivityInjector sets for every screen on this base, as on unnamed.BaseActivity.
    public ThemeManager themeManager;

    public ActivityLifecycleTracker lifecycleTracker;

    public PerformanceTracker performanceTracker;

    public LocaleWrapper localeWrapper;

    public ActivityAnalytics activityAnalytics;

    public PushPreferences pushPreferences;

    public ActivityDecorator activityDecorator;

    /** The component built by the subclass, or null before it has been built. */
    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
