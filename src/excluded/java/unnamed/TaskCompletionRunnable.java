/*
 * Runnable that delivers a finished Task to its owner's completion listener, if one is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {

    public final Task taskToRunCompleteListenerOn;
    public final CompletionListenerHolder owner;

    public TaskCompletionRunnable(CompletionListenerHolder owner, Task task) {
        this.owner = owner;
        this.taskToRunCompleteListenerOn = task;
    }

    @Override
    public final void run() {
        // Both the null check and the onComplete call happen while holding the owner's lock. With
        // no listener set, run does nothing.
        synchronized (CompletionListenerHolder.getLock(this.owner)) {
            if (CompletionListenerHolder.getListener(this.owner) != null) {
                CompletionListenerHolder.getListener(this.owner).onComplete(this.taskToRunCompleteListenerOn);
            }
        }
    }
}
