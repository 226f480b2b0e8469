package unnamed;

public final class TrueSupplier implements BooleanProvider {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}
