/*
 * Creates a new RemoteAdRequestClientTask on every provide call, pairing the Context pulled from
 * the stored provider with ProviderRegistry's default scheduler.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ProviderFactory {

    public final SessionStore2 contextProvider;

    public ContextServiceFactory(SessionStore2 contextProvider, SessionStore2 unusedProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final RemoteAdRequestClientTask provide() {
        // The provider's value is cast to Context, so a provider yielding another type fails here
        // with ClassCastException.
        Context context = (Context) this.contextProvider.provide();
        Scheduler3 scheduler = ProviderRegistry.defaultScheduler();
        return new RemoteAdRequestClientTask(context, scheduler);
    }

    public static ContextServiceFactory create(SessionStore2 contextProvider, SessionStore2 unusedProvider) {
        return new ContextServiceFactory(contextProvider, unusedProvider);
    }

}
