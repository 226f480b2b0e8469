/*
 * Builds a new loader on every get call from the current values of two SessionStore2 providers, so
 * nothing is cached here.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory11 implements DependencyFactory {

    public final SessionStore2 configProvider;
    public final SessionStore2 executorProvider;

    public ServiceFactory11(SessionStore2 configProvider, SessionStore2 executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The config is fetched before the executor, and a value of the wrong type fails its cast
        // with ClassCastException.
        return new ChromeVariationsLoader((LoaderConfig) this.configProvider.get(), (ScheduledExecutorService) this.executorProvider.get());
    }

    public static ServiceFactory11 create(SessionStore2 configProvider, SessionStore2 executorProvider) {
        return new ServiceFactory11(configProvider,  executorProvider);
    }
}
