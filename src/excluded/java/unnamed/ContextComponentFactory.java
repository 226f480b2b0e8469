/*
 * Builds a new ContextComponent on every get from four providers kept since construction, so
 * nothing is cached here; create is a static shortcut for the constructor.
 */
package unnamed;

public final class ContextComponentFactory implements ValueFactory {

    public final SessionStore2 contextProvider;

    public final SessionStore2 configProvider;

    public final SessionStore2 executorProvider;

    public final SessionStore2 storeProvider;

    public ContextComponentFactory(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 executorProvider, SessionStore2 storeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }

    public static ContextComponentFactory create(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 executorProvider, SessionStore2 storeProvider) {
        return new ContextComponentFactory(contextProvider, configProvider, executorProvider, storeProvider);
    }

    @Override
    public final Object get() {
        // Three providers are cast to ContextSource, ConfigSource and ExecutorSource, and the
        // fourth provider's value is cast to ComponentStore, so a provider of another type fails
        // here with ClassCastException rather than at construction.
        return new ContextComponent(((ContextSource) this.contextProvider).context(), ((ConfigSource) this.configProvider).config(), ((ExecutorSource) this.executorProvider).get(), (ComponentStore) this.storeProvider.get());
    }
}
