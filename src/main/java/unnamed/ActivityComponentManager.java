package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's activity component manager with the saved-state steps that the generated activity bases
 * run around it: hand the activity's creation extras to the SavedStateHandleHolder in onCreate,
 * and clear the holder in onDestroy.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public void initSavedStateHandleHolder() {
        // Only a Hilt application has an activity-retained component to hold the handle.
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    public void destroy() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** {@link #initSavedStateHandleHolder()} under the name older generated bases call. */
    public void initializeSavedStateHandles() {
        initSavedStateHandleHolder();
    }

    /** {@link #destroy()} under the name older generated bases call. */
    public void release() {
        destroy();
    }

    /** {@link #destroy()} under the name BaseHiltActivity calls. */
    public void clearSavedStateHandleHolder() {
        destroy();
    }
}
