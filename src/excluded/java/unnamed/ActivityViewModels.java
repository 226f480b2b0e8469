package unnamed;

import android.app.Activity;

public abstract class ActivityViewModels {

    public final static ThumbnailClickListener getActivityViewModel(Activity activity) {
        activity.getClass();

        ActivityScopedViewModels activityScopedViewModels = (ActivityScopedViewModels) EntryPointLookup.getForActivity(activity, ActivityScopedViewModels.class);
        return activityScopedViewModels.getViewModels();
    }

}
