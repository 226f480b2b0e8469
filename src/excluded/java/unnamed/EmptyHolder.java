/*
 * Holds a single shared EmptyValue, created when the class initializes, for callers to reuse.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
