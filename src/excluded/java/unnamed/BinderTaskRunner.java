/*
 * Runs once a binder arrives for a ServiceBinding. It installs the service interface on the
 * client, signals that the client is bound, clears the binding flag, then runs the client's queued
 * tasks in list order.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class BinderTaskRunner extends BackgroundTask {
    public final ServiceBinding state;
    public final IBinder binder;

    public BinderTaskRunner(final ServiceBinding state, final IBinder binder) {
        this.state = state;
        this.binder = binder;
    }

    @Override
    public final void flushQueue() {
        // The service is set first so that the queued tasks below can reach it.
        ServiceClient.setService(state.client, AppUpdateServiceStub.asInterface(binder));
        ServiceClient.onBound(state.client);
        ServiceClient.setBinding(state.client, false);
        for (final Runnable task : (List<Runnable>) ServiceClient.getPendingTasks(state.client)) {
            final Runnable task2 = (Runnable) task;
            task2.run();
        }
        // The queue is cleared only after every task has run, so a task that throws leaves the
        // queue intact.
        ServiceClient.getPendingTasks(state.client).clear();
    }
}
