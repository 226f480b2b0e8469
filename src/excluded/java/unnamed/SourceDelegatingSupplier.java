/*
 * Wraps a SourceSupplier: get and getDelegate both call source.get() on each use without caching,
 * and of is a static factory for the same wrapper.
 */
package unnamed;

public final class SourceDelegatingSupplier implements ValueProvider {
    public final SourceSupplier source;

    public final SourceValue get() {
        return source.get();
    }

    public SourceDelegatingSupplier(SourceSupplier source) {
        this.source = source;
    }

    public static SourceDelegatingSupplier of(SourceSupplier delegate) {
        return new SourceDelegatingSupplier(delegate);
    }

    @Override
    public final Object getDelegate() {
        return source.get();
    }
}
