/*
 * Runs the task that the holder's component returns at run time, not the one it held at
 * construction.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskHolder holder;

    public TaskRunnable(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.component.getTask().execute();
    }
}
