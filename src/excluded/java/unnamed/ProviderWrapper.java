package unnamed;

public abstract class ProviderWrapper {

    /**
     * Returns {@code delegate} itself if it already is a {@link Provider2}, otherwise a
     * {@link Provider2} that forwards to it.
     *
     * @param delegate the instance to cast or wrap, must not be null
     * @return a provider that is either {@code delegate} or wraps it
     */
    public static Provider2 asProvider(Lazy delegate) {
        ProviderChecks.checkNotNull(delegate);
        // Already a Provider2, so it is returned as is without a second wrapper.
        if (delegate instanceof Provider2) {
            return (Provider2) delegate;
        }
        return new Provider2() {
            @Override
            public Object get() {
                // Forwards on every get, with no caching in the wrapper itself.
                return delegate.get();
            }
        };
    }
}
