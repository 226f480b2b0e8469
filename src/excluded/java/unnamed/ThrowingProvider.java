/*
 * Shared supplier whose get always throws IllegalStateException and never returns a value.
 */
package unnamed;

public final class ThrowingProvider implements ValueSupplier {
    public static final ThrowingProvider INSTANCE = new ThrowingProvider();

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
