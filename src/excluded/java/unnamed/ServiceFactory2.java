/*
 * Dependency factory that holds suppliers and, on each get call, builds a new ScheduledTaskService
 * from their current values. The context, snapshot and config suppliers are cast to their own
 * provider types and read through their own methods, while the executor, dispatcher and handler
 * come from plain get calls with casts. One further argument comes from SharedModule.provide
 * rather than from a supplier.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements DependencyFactory {
    public final Provider4 contextSupplier;
    public final Provider4 gvvSupplier;
    public final Provider4 configSupplier;
    public final Provider4 executorSupplier;
    public final Provider4 dispatcherSupplier;
    public final Provider4 handlerSupplier;

    public ServiceFactory2(Provider4 contextSupplier, Provider4 gvvSupplier,
                    Provider4 configSupplier, Provider4 ignoredSupplier,
                    Provider4 executorSupplier, Provider4 dispatcherSupplier,
                    Provider4 handlerSupplier) {
        this.contextSupplier = contextSupplier;
        this.gvvSupplier = gvvSupplier;
        this.configSupplier = configSupplier;
        this.executorSupplier = executorSupplier;
        this.dispatcherSupplier = dispatcherSupplier;
        this.handlerSupplier = handlerSupplier;
    }

    public static ServiceFactory2 of(Provider4 contextSupplier, Provider4 gvvSupplier,
                                     Provider4 configSupplier, Provider4 ignoredSupplier,
                                     Provider4 executorSupplier, Provider4 dispatcherSupplier,
                                     Provider4 handlerSupplier) {
        return new ServiceFactory2(contextSupplier, gvvSupplier, configSupplier,
                ignoredSupplier, executorSupplier, dispatcherSupplier, handlerSupplier);
    }

    @Override
    public final Object get() {
        // A supplier of the wrong type fails here with ClassCastException; nothing is cached, so
        // each call returns a distinct service.
        return new ScheduledTaskService(
                ((ContextProvider) contextSupplier).getContext(),
                ((SnapshotSupplier) gvvSupplier).getSnapshot(),
                ((ConfigFactory) configSupplier).get(),
                SharedModule.provide(),
                (ScheduledExecutorService) executorSupplier.get(),
                (Dispatcher) dispatcherSupplier.get(),
                (CompletionHandler) handlerSupplier.get());
    }
}
