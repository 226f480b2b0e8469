/*
 * Builds a new RepositoryClient on each get call, wrapping whatever Repository repositoryProvider
 * returns at that moment.
 */
package unnamed;

public final class SingleProviderFactory implements InstanceFactory {
    public final SessionStore2 repositoryProvider;

    public SingleProviderFactory(AdContext adContext, SessionStore2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SingleProviderFactory create(AdContext adContext, SessionStore2 repositoryProvider) {
        return new SingleProviderFactory(adContext, repositoryProvider);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider returns anything other than a
        // Repository.
        Repository value = (Repository) repositoryProvider.get();
        return new RepositoryClient(value);
    }
}
