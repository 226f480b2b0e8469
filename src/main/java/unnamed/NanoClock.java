package unnamed;

public abstract class NanoClock {

    /**
     * One shared default clock instance.
     */
    public static final NanoClock DEFAULT = new SystemNanoClock();

    /**
     * Current time in nanoseconds.
     */
    public abstract long nowNanos();
}
