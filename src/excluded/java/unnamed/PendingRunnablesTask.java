/*
 * Queued task that attaches a binder, converted to its interface, to the owner's connection, marks
 * the connection ready and not running, runs each pending runnable in list order, and then empties
 * the list.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class PendingRunnablesTask
        extends QueuedTask {
    public final TaskOwner owner;
    public final IBinder binder;
    
    public PendingRunnablesTask(TaskOwner owner, IBinder binder) {
        super();
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        PendingRunnables.setBinder(this.owner.connection, BinderHelper.toInterface(this.binder));
        // The binder and ready state are set before the queue drains, so every runnable runs with
        // the connection already usable.
        PendingRunnables.setReady(this.owner.connection);
        PendingRunnables.setRunning(this.owner.connection, false);
        for (Runnable runnable : (List<Runnable>) PendingRunnables.getRunnables(this.owner.connection)) {
            runnable.run();
        }
        PendingRunnables.getRunnables(this.owner.connection).clear();
    }
}
