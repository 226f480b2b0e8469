package unnamed;

import dagger.internal.Preconditions;

import dagger.Lazy;

import javax.inject.Provider;

public abstract class ProviderWrapper {

    /**
     * Returns {@code delegate} itself if it already is a {@link Provider}, otherwise a
     * {@link Provider} that forwards to it.
     *
     * @param delegate the instance to cast or wrap, must not be null
     * @return a provider that is either {@code delegate} or wraps it
     */
    public static Provider asProvider(Lazy delegate) {
        Preconditions.checkNotNull(delegate);
        // Already a Provider, so it is returned as is without a second wrapper.
        if (delegate instanceof Provider) {
            return (Provider) delegate;
        }
        return new Provider() {
            @Override
            public Object get() {
                // Forwards on every get, with no caching in the wrapper itself.
                return delegate.get();
            }
        };
    }

    /**
     * The form for a provider that is already one: it is returned as it is.
     */
    public static Provider asProvider(Provider delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate;
    }
}
