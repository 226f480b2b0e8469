/*
 * Adapts a DelegateSource to LazySupplier: each zzb call forwards to delegate.get(), and nothing
 * is cached here.
 */
package unnamed;

public final class ProviderSupplier implements LazySupplier {
    public final DelegateSource delegate;

    public ProviderSupplier(DelegateSource delegate) {
        this.delegate = delegate;
    }

    public static ProviderSupplier of(DelegateSource delegate) {
        return new ProviderSupplier(delegate);
    }

    @Override
    public final Object zzb() {
        return this.delegate.get();
    }
}
