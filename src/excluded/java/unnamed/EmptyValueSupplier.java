/*
 * Shared stateless ContextSupplierHolder whose zza never returns a value: throw null always raises
 * a NullPointerException.
 */
package unnamed;

public final class EmptyValueSupplier implements ContextSupplierHolder
{
    public static final EmptyValueSupplier INSTANCE;
    
    @Override
    public final Object zza() {
        throw null;
    }
    
    static {
        INSTANCE = new EmptyValueSupplier();
    }
}
