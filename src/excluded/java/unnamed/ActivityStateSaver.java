/*
 * Deferred task that forwards an activity's save-instance-state event to the service found through
 * the forwarder's dispatcher. It passes the wrapped activity, the listener and the start time that
 * the TimedRunnable base records.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityStateSaver extends TimedRunnable {
    public final ActivityLifecycleForwarder client;
    public final Activity activity;
    public final StateListener stateListener;

    public ActivityStateSaver(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity, StateListener stateListener) {
        super(activityLifecycleForwarder.dispatcher, true);
        this.client = activityLifecycleForwarder;
        this.activity = activity;
        this.stateListener = stateListener;
    }

    @Override // unnamed.TimedRunnable
    public final void execute() {
        // Preconditions.checkNotNull throws NullPointerException when the lookup finds no service,
        // so the event is never sent to a null target.
        Preconditions.checkNotNull(ServiceLookup.getService(this.client.dispatcher)).onActivitySaveInstanceState(ObjectWrappers.wrap(this.activity), this.stateListener, this.startElapsedMillis);
    }
}
