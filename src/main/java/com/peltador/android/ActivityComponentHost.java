package com.peltador.android;

import com.peltador.android.dimodules.ActivityComponent;

/**
 * An activity that owns an {@link ActivityComponent}. Views, fragments and view holders cast
 * their context or host activity to this type to inject themselves.
 */
public interface ActivityComponentHost {

    ActivityComponent getActivityComponent();
}
