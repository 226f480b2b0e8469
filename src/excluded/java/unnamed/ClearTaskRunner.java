/*
 * Runnable that calls replaceTask with null and then clearTask, in that order, on the task's
 * queue.
 */
package unnamed;

public final class ClearTaskRunner implements Runnable {
    public final PendingTask task;

    public ClearTaskRunner(PendingTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskOwner.replaceTask(task.queue, null);
        TaskOwner.clearTask(task.queue);
    }
}
