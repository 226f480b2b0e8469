/*
 * Builds a new Service2 on each get() call from ten injected SessionStore2 sources, one per
 * constructor argument. The static create method and the constructor take the ten sources in the
 * same positional order: data, executor, network, context, network adapter, storage, service,
 * scheduler, signal context, analytics. Nine sources are read through get() and cast to the type
 * Service2 expects. The data source is instead cast to DataProvider and read through
 * getSnapshot(). Sources are stored at construction and only read when get() runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class DauFactory implements Provider {
    public final SessionStore2 schedulerProvider;

    public final SessionStore2 networkAdapterProvider;

    public final SessionStore2 serviceProvider;

    public final SessionStore2 contextProvider;

    public final SessionStore2 dataProvider;

    public final SessionStore2 executorProvider;

    public final SessionStore2 storageProvider;

    public final SessionStore2 networkProvider;

    public final SessionStore2 analyticsProvider;

    public final SessionStore2 signalContextProvider;

    /**
     * Fields are declared in a different order from the parameters, but assignment is by name, so
     * only this parameter order matters to callers.
     */
    public DauFactory(final SessionStore2 dataProvider, final SessionStore2 executorProvider, final SessionStore2 networkProvider, final SessionStore2 contextProvider, final SessionStore2 networkAdapterProvider, final SessionStore2 storageProvider, final SessionStore2 serviceProvider, final SessionStore2 schedulerProvider, final SessionStore2 signalContextProvider, final SessionStore2 analyticsProvider) {
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
        this.networkAdapterProvider = networkAdapterProvider;
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.signalContextProvider = signalContextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Argument n goes to constructor parameter n, e.g. the first to dataProvider and the last to
     * analyticsProvider.
     */
    public static DauFactory create(final SessionStore2 sessionStore2, final SessionStore2 sessionStore3, final SessionStore2 sessionStore4, final SessionStore2 sessionStore5, final SessionStore2 sessionStore6, final SessionStore2 sessionStore7, final SessionStore2 sessionStore8, final SessionStore2 sessionStore9, final SessionStore2 sessionStore10, final SessionStore2 sessionStore11) {
        return new DauFactory(sessionStore2, sessionStore3, sessionStore4, sessionStore5, sessionStore6, sessionStore7, sessionStore8, sessionStore9, sessionStore10, sessionStore11);
    }

    @Override
    public final Object get() {
        // A source yielding an object of another type fails here with ClassCastException; the data
        // source must itself be a DataProvider, not merely supply one through get().
        return new Service2(((DataProvider) this.dataProvider).getSnapshot(), (Executor) this.executorProvider.get(), (Network) this.networkProvider.get(), (Context) this.contextProvider.get(), (NetworkAdapter) this.networkAdapterProvider.get(), (Storage) this.storageProvider.get(), (Service) this.serviceProvider.get(), (TaskScheduler) this.schedulerProvider.get(), (SignalContext) this.signalContextProvider.get(), (Analytics) this.analyticsProvider.get());
    }
}
