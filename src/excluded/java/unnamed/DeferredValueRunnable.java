/*
 * Carries one string to a ValueRelay's listener when run, so whatever executes Runnables can
 * deliver the value later.
 */
package unnamed;

public final class DeferredValueRunnable implements Runnable {
    public final ValueRelay target;
    public final String value;

    @Override
    public final void run() {
        this.target.listener.onValue(this.value);
    }

    public DeferredValueRunnable(ValueRelay target, String str) {
        this.target = target;
        this.value = str;
    }
}
