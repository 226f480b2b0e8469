/*
 * Creates a new ServiceComponent on each get. getInstance returns the shared factory kept by
 * ServiceComponentFactoryHolder.
 */
package unnamed;

public final class ServiceComponentFactory implements ProviderSupplier {

    @Override
    public final Object get() {
        return new ServiceComponent();
    }

    public static ServiceComponentFactory getInstance() {
        return ServiceComponentFactoryHolder.instance;
    }
}
