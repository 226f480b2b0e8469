/*
 * Shared stateless mapper whose apply ignores its argument and always returns null.
 */
package unnamed;

public final class NullReturningFunction implements Mapper2 {
    public static final NullReturningFunction INSTANCE = new NullReturningFunction();

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
