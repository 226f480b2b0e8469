/*
 * Supplies a new Keyset on every get call, built from the token delegate currently returns and the
 * shared default executor.
 */
package unnamed;

import javax.inject.Provider;

public final class KeysetProvider implements Provider {
    public final SessionStore2 delegate;

    public KeysetProvider(KeysetModule source, SessionStore2 delegate) {
        this.delegate = delegate;
    }

    public static KeysetProvider create(KeysetModule source, SessionStore2 delegate) {
        return new KeysetProvider(source, delegate);
    }

    @Override
    public final Object get() {
        // Cast to SessionToken below, so a token of another type throws ClassCastException.
        Object token = delegate.get();
        Keyset ks = new Keyset((SessionToken) token, ExecutorPools.defaultExecutor);
        return ks;
    }
}
