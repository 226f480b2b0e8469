package unnamed;

public abstract class Clock4 {

    /**
     * One shared default clock instance.
     */
    public static final Clock4 DEFAULT = new DefaultClock4();

    /**
     * Current time in nanoseconds.
     */
    public abstract long nowNanos();
}
