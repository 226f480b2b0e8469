/*
 * Factory that keeps seven providers and builds a new ExecutorComponent on each create call. The
 * executor, config and ad proto providers are read at once inside create. The context, handler and
 * clock providers are wrapped with LazyProviders.lazy. The listener provider is handed over
 * unwrapped.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

// Creates ExecutorComponent instances from its providers.
public final class ExecutorFactory3 implements Factory {
    public final Provider4 executorProvider;
    public final Provider4 contextProvider;
    public final Provider4 handlerProvider;
    public final Provider4 configProvider;
    public final Provider4 clockProvider;
    public final Provider4 listenerProvider;
    public final Provider4 adProtoProvider;

    public ExecutorFactory3(Provider4 executorProvider, Provider4 contextProvider, Provider4 handlerProvider, Provider4 configProvider, Provider4 clockProvider, Provider4 listenerProvider, Provider4 adProtoProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.listenerProvider = listenerProvider;
        this.adProtoProvider = adProtoProvider;
    }

    @Override
    public final Object create() {
        // ExecutorComponent takes these arguments by position. Only the three eagerly read values
        // are cast here. The lazy wrappers and the raw listener provider carry no type check, so
        // two swapped Provider4 fields would not fail at this line.
        return new ExecutorComponent((ExecutorService)this.executorProvider.get(), LazyProviders.lazy(this.contextProvider), LazyProviders.lazy(this.handlerProvider), (AdConfig)this.configProvider.get(), LazyProviders.lazy(this.clockProvider), this.listenerProvider, (com.google.android.gms.internal.ads.f5)this.adProtoProvider.get());
    }

    /**
     * Same as calling the constructor with the seven providers in the same order.
     */
    public static ExecutorFactory3 newInstance(Provider4 executorProvider, Provider4 contextProvider, Provider4 handlerProvider, Provider4 configProvider, Provider4 clockProvider, Provider4 listenerProvider, Provider4 adProtoProvider) {
        return new ExecutorFactory3(executorProvider, contextProvider, handlerProvider, configProvider, clockProvider, listenerProvider, adProtoProvider);
    }
}
