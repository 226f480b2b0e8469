/*
 * Extends DelayedTask so that reportDelay writes a fixed warning about long-queued tasks to the
 * owner's service logger.
 */
package unnamed;

public final class QueuedTaskWarning extends DelayedTask {

    public final TaskOwner owner;

    public QueuedTaskWarning(TaskOwner taskOwner, TaskExecutor taskExecutor) {
        super(taskExecutor);
        this.owner = taskOwner;
    }

    @Override
    public final void reportDelay() {
        this.owner.service.getLogger().warning().log("Tasks have been queued for a long time");
    }
}
