/*
 * A Provider whose get builds a new FactoryProduct on every call; getInstance returns the shared
 * ProductFactoryHolder.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class ProductFactory implements Provider {
    public static ProductFactory getInstance() {
        return ProductFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new FactoryProduct();
    }
}
