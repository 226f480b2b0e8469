/*
 * Each get call asks the delegate for a SingleShotAdListener and returns a new ExecutorKeyset
 * pairing it with ExecutorPools.directExecutor. create simply calls the constructor.
 */
package unnamed;

public final class StaticDataFactory implements Supplier {
    public final SessionStore2 delegate;

    public StaticDataFactory(final Context4 context, final SessionStore2 factory) {
        super();
        this.delegate = factory;
    }

    public static StaticDataFactory create(final Context4 module, final SessionStore2 factory) {
        return new StaticDataFactory(module, factory);
    }

    @Override
    public final Object get() {
        final SingleShotAdListener listener = (SingleShotAdListener) this.delegate.get();
        return new ExecutorKeyset(listener, ExecutorPools.directExecutor);
    }
}
