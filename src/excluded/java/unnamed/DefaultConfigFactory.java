/*
 * Supplies a new ConfigValues(11, 12, 1007) on every get; the shared instance comes from
 * DefaultConfigFactoryHolder.
 */
package unnamed;

public final class DefaultConfigFactory implements ProviderFactory {
    public static DefaultConfigFactory getInstance() {
        return DefaultConfigFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ConfigValues(11, 12, 1007);
    }
}
