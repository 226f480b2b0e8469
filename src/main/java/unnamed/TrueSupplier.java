/*
 * Stateless BooleanProvider whose shared INSTANCE always yields true.
 */
package unnamed;

public final class TrueSupplier implements BooleanProvider {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    @Override
    public boolean get() {
        return Boolean.TRUE;
    }
}
