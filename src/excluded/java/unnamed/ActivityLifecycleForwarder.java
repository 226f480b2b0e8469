/*
 * Relays every Android activity lifecycle callback into ThreadConfig.dispatch, wrapping the
 * activity, this forwarder and, on creation, the saved Bundle in a task for that callback. Saving
 * instance state is the only callback that hands data back: its task fills a ResultHolder, and the
 * callback waits on it through await(50L) before copying any Bundle into outState.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Passed with every task to ThreadConfig.dispatch; set once in the constructor.
     */
    public final ThreadConfig dispatcher;

    public ActivityLifecycleForwarder(final ThreadConfig dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        ThreadConfig.dispatch(dispatcher, new ActivityCreatedTask(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        ThreadConfig.dispatch(dispatcher, new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        ThreadConfig.dispatch(dispatcher, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        ThreadConfig.dispatch(dispatcher, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The saver task fills this holder, because outState has to be complete before this
        // callback returns.
        final ResultHolder resultHolder = new ResultHolder();

        ThreadConfig.dispatch(dispatcher, new ActivityStateSaver(this, activity, resultHolder));

        final Bundle state = resultHolder.await(50L);

        // A null result from await leaves outState as the system passed it in.
        if (state != null) {
            outState.putAll(state);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        ThreadConfig.dispatch(dispatcher, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        ThreadConfig.dispatch(dispatcher, new ActivityStoppedTask(this, activity));
    }
}
