/*
 * ValueProvider whose get returns the SizedSource's size at call time. of and sizeOf are static
 * forms of construction and lookup.
 */
package unnamed;

public final class NativeIntSupplier implements ValueProvider {
    public final SizedSource source;

    public NativeIntSupplier(SizedSource sizedSource) {
        this.source = sizedSource;
    }

    public static NativeIntSupplier of(SizedSource sizedSource) {
        return new NativeIntSupplier(sizedSource);
    }

    public static int sizeOf(SizedSource sizedSource) {
        return sizedSource.size();
    }

    @Override
    public final Integer get() {
        return this.source.size();
    }
}
