/*
 * Builds an UpdateScheduler from two providers: the first supplies the update target and the
 * second a ScheduledExecutorService. The interval comes from the updateInterval config value.
 * create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledFactory implements InstanceFactory {
    public final SessionStore2 coreProvider;
    public final SessionStore2 executorProvider;

    public ScheduledFactory(SessionStore2 coreProvider, SessionStore2 executorProvider) {
        this.coreProvider = coreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The first provider must be a ProviderHolder, or this cast throws ClassCastException.
        UpdateTarget target = ((ProviderHolder) this.coreProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        // The config value is read as an Integer and widened to long; it is read again on every
        // get() rather than kept in this factory.
        return new UpdateScheduler(target, (long) ((Integer) ConfigProvider2.get().getValue(AdConfig.updateInterval)).intValue(), executor);
    }

    public static ScheduledFactory create(SessionStore2 coreProvider, SessionStore2 executorProvider) {
        return new ScheduledFactory(coreProvider, executorProvider);
    }
}
