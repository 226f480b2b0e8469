/*
 * Builds a fresh Service3 on each get call, so nothing is cached here. Each dependency is resolved
 * at that moment and passed in constructor order.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory5 implements InstanceFactory {
    public final Provider4 contextLazy;
    public final Provider4 configLazy;
    public final Provider4 serviceLazy;
    public final Provider4 sourceLazy;
    public final Provider4 executorLazy;

    public ProviderFactory5(Provider4 contextLazy, Provider4 configLazy, Provider4 serviceLazy, Provider4 unusedLazy, Provider4 sourceLazy, Provider4 executorLazy) {
        this.contextLazy = contextLazy;
        this.configLazy = configLazy;
        this.serviceLazy = serviceLazy;
        this.sourceLazy = sourceLazy;
        this.executorLazy = executorLazy;
    }

    public static ProviderFactory5 create(Provider4 contextLazy, Provider4 configLazy, Provider4 serviceLazy, Provider4 unusedLazy, Provider4 sourceLazy, Provider4 executorLazy) {
        return new ProviderFactory5(contextLazy, configLazy, serviceLazy, unusedLazy, sourceLazy, executorLazy);
    }

    @Override
    public final Object get() {
        Context3 context = (Context3) this.contextLazy.get();
        // configLazy and sourceLazy are not read through get. They are cast to Source2 and Config4
        // and their provide methods are called directly, so they must implement those types.
        AdItem adItem = ((Source2) this.configLazy).provideAdItem();
        ScheduledExecutorService service = (ScheduledExecutorService) this.serviceLazy.get();
        // The scheduler comes from a static call, not from a provider field.
        Scheduler3 scheduler = ProviderRegistry.provideScheduler();
        String config = ((Config4) this.sourceLazy).provideConfig();
        // The provider stored as executorLazy supplies the Logger6, not an executor.
        Logger6 logger = (Logger6) this.executorLazy.get();
        return new Service3(context, adItem, service, scheduler, config, logger);
    }
}
