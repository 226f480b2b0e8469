package com.peltador.android;

import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.dimodules.ActivityComponent;
import com.peltador.text.size.TextSizeController;

import javax.inject.Inject;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;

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

    /** Subscriptions of the screen; the subclass clears it when it is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The component built by the subclass, or null before it has been built. */
    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
