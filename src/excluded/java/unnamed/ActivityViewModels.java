/*
 * Fetches the ActivityScopedViewModels Hilt entry point for an activity and returns its
 * getViewModels result. A null activity fails with NullPointerException first.
 */
package unnamed;

import dagger.hilt.android.EntryPointAccessors;

import android.app.Activity;

public abstract class ActivityViewModels {

    public final static ThumbnailClickListener getActivityViewModel(Activity activity) {
        activity.getClass();

        ActivityScopedViewModels activityScopedViewModels = (ActivityScopedViewModels) EntryPointAccessors.fromActivity(activity, ActivityScopedViewModels.class);
        return activityScopedViewModels.getViewModels();
    }

}
