/*
 * A Runnable that calls start() on the PendingRequest given to its constructor, on whichever
 * thread runs it.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final PendingRequest cronetRequest;

    public TaskRunner(PendingRequest request, RequestListener listener) {
        super();
        cronetRequest = request;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        cronetRequest.start();
    }
}
