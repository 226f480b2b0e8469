/*
 * Runnable that calls the held listener's onComplete, so completion can be scheduled like any
 * other task.
 */
package unnamed;

public final class ServiceRunnable implements Runnable {
    public final CompletionListener service;

    @Override
    public final void run() {
        this.service.onComplete();
    }

    public ServiceRunnable(CompletionListener service) {
        this.service = service;
    }
}
