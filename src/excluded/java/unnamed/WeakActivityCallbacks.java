/*
 * Serves as activity lifecycle callbacks for an application while holding the real callbacks only
 * through a weak reference, so this wrapper does not keep them alive. Each lifecycle event is
 * wrapped in an action object and passed to dispatch, which runs the action against the callbacks
 * if they still exist. Once the callbacks have been collected, the next event unregisters this
 * wrapper from the application. The unregistered flag keeps that from happening twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public final WeakReference callbacksRef;
    public boolean unregistered = false;

    public WeakActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.callbacksRef = new WeakReference(activityLifecycleCallbacks);
        this.application = application;
    }

    // Forwards to the weakly held callbacks; once they are gone, unregisters itself a single time.
    public final void dispatch(ActivityCallbackAction activityCallbackAction) {
        // Any exception from the forwarded callback or from unregistering is swallowed, so a
        // failing callback never propagates back into lifecycle dispatch.
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityCallbackAction.invoke(activityLifecycleCallbacks);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(new ActivityCreatedAction(this, activity, bundle));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedAction(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedAction(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedAction(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new ActivitySaveStateAction(this, activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedAction(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedAction(this, activity));
    }
}
