package unnamed;

/**
 * get and getDelegate both call source.get() each time; nothing is cached.
 */
public final class DelegatingSupplier implements ValueProvider {
    public final SourceSupplier source;

    public final SourceValue get() {
        return source.get();
    }

    public DelegatingSupplier(SourceSupplier source) {
        this.source = source;
    }

    public static DelegatingSupplier of(SourceSupplier delegate) {
        return new DelegatingSupplier(delegate);
    }

    @Override
    public final Object getDelegate() {
        return source.get();
    }
}
