/*
 * Supplier that, on each get, builds a fresh TimeoutSource from a delegate taken from the source
 * store, a ScheduledExecutorService from the scheduler store and the current AdConfig.timeoutFlag
 * value.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutScheduledSupplier implements ValueFactory {
    public final SessionStore2 scheduler;
    public final SessionStore2 source;

    public TimeoutScheduledSupplier(SessionStore2 sessionStore2, SessionStore2 sessionStore22) {
        this.source = sessionStore2;
        this.scheduler = sessionStore22;
    }

    public static TimeoutScheduledSupplier create(SessionStore2 sessionStore2, SessionStore2 sessionStore22) {
        return new TimeoutScheduledSupplier(sessionStore2, sessionStore22);
    }

    @Override
    public final Object get() {
        DelegateSource delegate = ((DelegateSourceFactory) this.source).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduler.get();
        FlagKey flagKey = AdConfig.timeoutFlag;
        return new TimeoutSource(delegate, ((Integer) FlagStore.instance().read(flagKey)).intValue(), scheduledExecutorService);
    }
}
