package unnamed;

public abstract class Registry3 {
    public static final LogSink defaultFactory = new DefaultLogSink();

    public static Factory2 getSupplier() {
        return DefaultFactoryHolder.INSTANCE;
    }
}
