/*
 * Singleton that builds its feature-client supplier once, from a FidoFeatureClientFactory, when
 * the class is initialised. isEnabled asks the client from that supplier on every call.
 */
package unnamed;

public final class FidoAvailability implements ContextSupplierHolder {
    public static final FidoAvailability INSTANCE = new FidoAvailability();
    public final ContextSupplierHolder supplier = com.google.android.gms.internal.fido.b.b(new FidoFeatureClientFactory());

    public static boolean isEnabled() {
        return INSTANCE.getClient().isEnabled();
    }

    public final FidoFeatureClient getClient() {
        return (FidoFeatureClient) this.supplier.get();
    }

    @Override // unnamed.ContextSupplierHolder
    public final Object get() {
        throw null;
    }
}
