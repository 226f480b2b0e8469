/*
 * Keeps one instance, built at class load, in both the constant INSTANCE and the volatile current
 * field, which getCurrent returns.
 */
package unnamed;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE;
    /**
     * volatile, so a new value assigned by one thread is seen by getCurrent in other threads.
     */
    public static volatile InstanceHolder current;

    static {
        InstanceHolder instance = new InstanceHolder();
        INSTANCE = instance;
        current = instance;
    }

    public InstanceHolder() {
    }

    public static InstanceHolder getCurrent() {
        return current;
    }
}
