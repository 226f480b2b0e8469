package com.peltador.android.utils;

import android.app.Activity;
import android.app.Application;

import com.peltador.android.dimodules.ActivityComponent;

/**
 * Builds the {@link ActivityComponent} of an activity from the application's object graph: the
 * Application must implement {@link Builder}.
 */
public final class ActivityComponentFactory {

    /** Implemented by the Application that holds the app-wide graph. */
    public interface Builder {
        ActivityComponent activityComponent(Activity activity);
    }

    private ActivityComponentFactory() {
    }

    public static ActivityComponent create(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof Builder)) {
            throw new IllegalStateException(application + " does not build activity components");
        }
        return ((Builder) application).activityComponent(activity);
    }

    public static ActivityComponent forActivity(Activity activity) {
        return create(activity);
    }
}
