/*
 * Provider that builds a new ScheduledComponent on every get from the config in the first store
 * and the registry's scheduler.
 */
package unnamed;

import javax.inject.Provider;

public final class ScheduledComponentFactory implements Provider {
    public final SessionStore2 source;

    /**
     * The second store is accepted but not kept, so get relies only on the first.
     */
    public ScheduledComponentFactory(SessionStore2 source, SessionStore2 unused) {
        this.source = source;
    }

    public static ScheduledComponentFactory create(SessionStore2 source, SessionStore2 unused) {
        return new ScheduledComponentFactory(source, unused);
    }

    @Override
    public final Object get() {
        ComponentConfig config = (ComponentConfig) source.get();
        Scheduler scheduler = ProviderRegistry.getScheduler();
        return new ScheduledComponent(config, scheduler);
    }
}
