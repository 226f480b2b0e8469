/*
 * Each get() reads the current Session from the store, cast to SessionStoreImpl. It returns a
 * KeysetTask that calls getKeyset on that session using the background executor.
 */
package unnamed;

import javax.inject.Provider;

public final class ExposureProvider implements Provider {
    public final SessionStore2 source;

    public ExposureProvider(Scope scope, SessionStore2 store) {
        this.source = store;
    }

    public static ExposureProvider create(Scope scope, SessionStore2 store) {
        return new ExposureProvider(scope, store);
    }

    @Override
    public final Object get() {
        Session session = ((SessionStoreImpl) source).getSession();
        return new KeysetTask((CheckedCallable) () -> session.getKeyset(), ExecutorPools.backgroundExecutor);
    }
}
