package unnamed;

public final class ProductFactory implements InstanceProvider {
    public static ProductFactory getInstance() {
        return ProductFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new FactoryProduct();
    }
}
