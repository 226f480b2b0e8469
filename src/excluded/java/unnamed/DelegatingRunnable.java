/*
 * Adapts a Task to Runnable; run calls execute on the task, which must not be null.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingRunnable implements Runnable {
    public final Task target;

    public DelegatingRunnable(Task task) {
        this.target = Objects.requireNonNull(task);
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
