/*
 * Keeps one delayed callback on the owning service's handler. schedule records the clock time and
 * the target time in a new DelayedPostRunnable and posts it 2000 ms later. cancel removes the most
 * recently posted runnable and clears the store's timer flag.
 */
package unnamed;

public final class DelayedTimer {
    public DelayedPostRunnable pendingRunnable;
    public final TimedService this$0;

    public DelayedTimer(TimedService owner) {
        super();
        this$0 = owner;
    }

    public final void cancel() {
        this$0.verifyState();
        DelayedPostRunnable runnable = pendingRunnable;
        if(runnable != null) {
            TimedService.handlerOf(this$0).removeCallbacks(runnable);
        }

        this$0.runtime.store().timerFlag.set(false);
    }

    public final void schedule(long timeMillis) {
        pendingRunnable = new DelayedPostRunnable(this, this$0.runtime.clock().currentTimeMillis(), timeMillis);
        TimedService.handlerOf(this$0).postDelayed(pendingRunnable, 2000L);
    }
}
