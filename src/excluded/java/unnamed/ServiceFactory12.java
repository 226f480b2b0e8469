/*
 * Factory that builds a new BackgroundService on each get call from a Context, a ServiceConfig and
 * an Executor taken from three SessionStore2 providers. create is a static shorthand for the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory12 implements InstanceFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 configProvider;
    public final SessionStore2 executorProvider;

    public ServiceFactory12(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static ServiceFactory12 create(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 executorProvider) {
        return new ServiceFactory12(contextProvider, configProvider, executorProvider);
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        // Each provider is read again on every call and cast to the expected type, so a provider
        // that yields the wrong type fails here with a ClassCastException.
        Context context = (Context) this.contextProvider.get();
        ServiceConfig serviceConfig = (ServiceConfig) this.configProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new BackgroundService(context, serviceConfig, executor);
    }
}
