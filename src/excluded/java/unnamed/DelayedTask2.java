/*
 * Runnable holding a runner and a delay fixed at construction; run passes both to the static
 * TaskRunner.runAfterDelay.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {

    public final TaskRunner owner;
    public final long delay;

    public DelayedTask2(TaskRunner taskRunner, long j) {
        this.owner = taskRunner;
        this.delay = j;
    }

    @Override
    public final void run() {
        TaskRunner.runAfterDelay(this.owner, this.delay);
    }
}
