/*
 * One shared instance comes from SingletonHolder, and each get call returns a new ProviderValue.
 */
package unnamed;

public final class ProviderSingleton implements ValueSupplier {
    public static ProviderSingleton getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return new ProviderValue();
    }
}
