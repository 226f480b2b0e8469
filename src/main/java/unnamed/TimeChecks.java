package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Time checks against the start of this process (wall-clock millis, taken when the class loads).
 */
public final class TimeChecks {
    public static final long processStartMs = System.currentTimeMillis();

    private TimeChecks() {
    }

    /** Whether, at the time nowMs, at least the given minutes have passed since the process began. */
    public static boolean hasElapsed(long nowMs, long minutes) {
        return nowMs - processStartMs >= TimeUnit.MINUTES.toMillis(minutes);
    }
}
