/*
 * Provider that forwards each getResult or zzb call to the wrapped ResultSupplier and returns what
 * it supplies, with no caching.
 */
package unnamed;

public final class ProviderWrapper3 implements InstanceSource {
    public final ResultSupplier source;

    public ProviderWrapper3(ResultSupplier source) {
        this.source = source;
    }

    public final SourceResult getResult() {
        return this.source.get();
    }

    @Override
    public final Object zzb() {
        return this.source.get();
    }

    public static ProviderWrapper3 create(ResultSupplier instance) {
        return new ProviderWrapper3(instance);
    }
}
