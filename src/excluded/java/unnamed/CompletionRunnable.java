/*
 * When run, looks up the callback through the target's source at that moment and tells it the work
 * is complete.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final PendingCompletion target;

    public CompletionRunnable(PendingCompletion target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.source.getCallback().notifyComplete();
    }
}
