/*
 * Rate-limits actions by wall-clock milliseconds. runIfElapsed runs either the action or a
 * fallback and moves lastRunTime only when the action runs. run supplies a do-nothing fallback,
 * and runDefault picks the interval.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Throttler {
    public final long defaultInterval;
    public long lastRunTime;

    /**
     * Argument order is the last run time first, then the default interval that runDefault uses.
     */
    public Throttler(long lastRunTime, long defaultInterval) {
        this.lastRunTime = lastRunTime;
        this.defaultInterval = defaultInterval;
    }

    public static Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of mask picks defaultInterval over the passed interval.
     */
    public static void runDefault(Throttler throttler, long interval, Function0 action, int mask, Object handler) {
        throttler.run((mask & 1) != 0 ? throttler.defaultInterval : interval, action);
    }

    public final void run(long interval, Function0 action) {
        action.getClass();
        Function0 fallback = Throttler::noOp;
        runIfElapsed(interval, action, fallback);
    }

    // Runs the action only if more than the interval has passed since the last run, else the fallback.
    public final void runIfElapsed(long interval, Function0 action, Function0 fallback) {
        action.getClass();
        fallback.getClass();
        long now = System.currentTimeMillis();
        // Example: with lastRunTime 1000 and interval 500, the fallback runs at 1500 and the
        // action runs at 1501, which becomes the new lastRunTime. The time is stored before the
        // action runs.
        if (now - this.lastRunTime > interval) {
            this.lastRunTime = now;
            action.invoke();
        } else {
            fallback.invoke();
        }
    }
}
