/*
 * Adapts a PendingWork to Runnable: construction rejects null with NullPointerException, and each
 * run call invokes execute.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable3 implements Runnable {
    public final PendingWork task;

    public TaskRunnable3(PendingWork pendingWork) {
        Objects.requireNonNull(pendingWork);
        this.task = pendingWork;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
