/*
 * Provider whose get builds a new ScheduledComponent from ProviderRegistry.current() at call time;
 * the static createDefault does the same without an instance.
 */
package unnamed;

import javax.inject.Provider;

public final class WevProviderFactory implements Provider {
    public WevProviderFactory(SessionStore2 sessionStore) {
    }

    public static WevProviderFactory create(SessionStore2 sessionStore) {
        return new WevProviderFactory(sessionStore);
    }

    public static final ScheduledComponent createDefault() {
        return new ScheduledComponent(ProviderRegistry.current());
    }

    @Override
    public final Object get() {
        return createDefault();
    }
}
