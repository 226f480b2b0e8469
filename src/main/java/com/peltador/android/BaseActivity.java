package com.peltador.android;

import com.peltador.android.dimodules.ActivityComponent;

/**
 * Activity that owns an {@link ActivityComponent}: a subclass builds it in onCreate (before
 * super.onCreate, so fragments restored there can inject) and stores it in
 * {@link #activityComponent}.
 */
public class BaseActivity extends BaseAppCompatActivity implements ActivityComponentHost {

    protected ActivityComponent activityComponent;

    /** The component built by the subclass, or null before it has been built. */
    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
