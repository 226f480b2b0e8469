/*
 * Provider that, on each get(), takes the delegate's object and returns a new ExecutingListener
 * around it that uses the shared background executor.
 */
package unnamed;

import javax.inject.Provider;

public final class WrappedProvider implements Provider {
    public final SessionStore2 delegate;

    public WrappedProvider(SessionStore2 delegate) {
        this.delegate = delegate;
    }

    public static WrappedProvider wrap(SessionStore2 delegate) {
        return new WrappedProvider(delegate);
    }

    @Override
    public final Object get() {
        Object obj = delegate.get();
        return new ExecutingListener((NoOpListener2) obj, ExecutorPools.backgroundExecutor);
    }
}
