/*
 * Runnable that defers a call to EventLogger.applyFlag with the captured logger and Boolean,
 * always passing true as the third argument.
 */
package unnamed;

public final class ApplyFlagRunnable implements Runnable {
    public final EventLogger owner;
    public final Boolean uviEnabled;

    public ApplyFlagRunnable(EventLogger eventLogger, Boolean bool) {
        this.owner = eventLogger;
        this.uviEnabled = bool;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventLogger.applyFlag(this.owner, this.uviEnabled, true);
    }
}
