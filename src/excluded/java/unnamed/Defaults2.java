/*
 * Shared static defaults: one DefaultStore created at class load and DefaultPolicy.INSTANCE.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Store defaultStore = new DefaultStore();
    public static final Policy defaultPolicy = DefaultPolicy.INSTANCE;
}
