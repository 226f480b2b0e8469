package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

/**
 * An object that measures elapsed time in nanoseconds.
 */
public final class Stopwatch {
    public final Ticker ticker;
    public boolean isRunning;
    public long elapsedNanos;
    public long startTick;

    /**
     * Creates (but does not start) a new stopwatch using {@link Ticker#systemTicker} as its time
     * source.
     */
    public static Stopwatch create() {
        return new Stopwatch();
    }

    public Stopwatch() {
        this.ticker = Ticker.systemTicker();
    }

    /**
     * Starts the stopwatch.
     *
     */
    public Stopwatch start() {
        // Starting a stopwatch that is already running fails the state check.
        Preconditions.checkState(!isRunning, "This stopwatch is already running.");
        isRunning = true;
        startTick = ticker.read();
        return this;
    }

    /**
     * Returns the current elapsed time shown on this stopwatch, in nanoseconds.
     */
    public final long elapsed() {
        // While running, adds the ticks since start to the accumulated total. For example,
        // elapsedNanos 5, start 100 and a read of 130 give 35.
        return isRunning
                ? ticker.read() - startTick + elapsedNanos
                : elapsedNanos;
    }

    /**
     * Picks the largest unit holding at least one whole unit, so 90,000,000,000 ns gives MINUTES.
     * Zero or negative input gives NANOSECONDS.
     */
    public static TimeUnit bestUnit(long nanos) {
        return (nanos / 86400000000000L > 0L) ? TimeUnit.DAYS : (nanos / 3600000000000L > 0L)
                ? TimeUnit.HOURS : (nanos / 60000000000L > 0L) ? TimeUnit.MINUTES : (nanos / 1000000000L > 0L)
                ? TimeUnit.SECONDS : (nanos / 1000000L > 0L) ? TimeUnit.MILLISECONDS : (nanos / 1000L > 0L)
                ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
    }

    public static String unitSuffix(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "\u03bcs"; // μs

            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
        }

        // Not reached for the seven TimeUnit values. The return only satisfies the compiler.
        NonInstantiable.throwAssertion();
        return null;
    }

    /**
     * Returns a string representation of the current elapsed time.
     */
    @Override
    public String toString() {
        long nanos = elapsed();

        TimeUnit unit = bestUnit(nanos);
        // For example, 90 s is 90e9 / 60e9 = 1.5, which prints as "1.500 min". Locale.ROOT keeps
        // "." as the decimal separator.
        double value = (double) nanos / TimeUnit.NANOSECONDS.convert(1, unit);

        return String.format(Locale.ROOT, "%.4g %s", value, unitSuffix(unit));
    }
}
