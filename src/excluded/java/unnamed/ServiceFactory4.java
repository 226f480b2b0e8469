/*
 * Builds a new AdService on each get() call. It pulls the context, executor, service registry and
 * event bus from their providers and reads the config handle and version info through narrower
 * interfaces. It also creates a fresh ResultCache, so no two services share one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements ObjectProvider {
    public final SessionStore2 busProvider;
    public final SessionStore2 configProvider;
    public final SessionStore2 contextProvider;
    public final SessionStore2 executorProvider;
    public final SessionStore2 serviceProvider;
    public final SessionStore2 versionProvider;

    public ServiceFactory4(SessionStore2 contextProvider, SessionStore2 executorProvider, SessionStore2 serviceProvider, SessionStore2 configProvider, SessionStore2 busProvider, SessionStore2 dispatchProvider, SessionStore2 versionProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.busProvider = busProvider;
        this.versionProvider = versionProvider;
    }

    public static ServiceFactory4 create(SessionStore2 contextProvider, SessionStore2 executorProvider, SessionStore2 serviceProvider, SessionStore2 configProvider, SessionStore2 busProvider, SessionStore2 dispatchProvider, SessionStore2 versionProvider) {
        return new ServiceFactory4(contextProvider, executorProvider, serviceProvider, configProvider, busProvider, dispatchProvider, versionProvider);
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in this order; whether it hands back a shared or
        // new instance is up to that provider.
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ServiceRegistry serviceRegistry = (ServiceRegistry) this.serviceProvider.get();
        // configProvider and versionProvider must also implement ServiceHandleProvider and
        // ConfigSource respectively; these casts throw ClassCastException otherwise, and their
        // typed methods replace get().
        ServiceHandle config = ((ServiceHandleProvider) this.configProvider).get();
        EventBus eventBus = (EventBus) this.busProvider.get();
        ResultCache messageDispatchManager = new ResultCache();
        VersionInfoParcel version = ((ConfigSource) this.versionProvider).getVersionInfo();
        return new AdService(context, executor, serviceRegistry, config, eventBus, messageDispatchManager, version);
    }
}
