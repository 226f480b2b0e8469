/*
 * Assembles a new EngineSession on each get() call from a context, a weak reference and an engine
 * taken from injected providers, plus a fresh EngineState and the scheduler from ProviderRegistry.
 * The static create method is a shortcut to the constructor.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextBoundFactory implements InstanceFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 referenceProvider;
    public final SessionStore2 engineProvider;

    // Constructor
    public ContextBoundFactory(SessionStore2 contextProvider, SessionStore2 referenceProvider, SessionStore2 engineProvider, SessionStore2 extraProvider1, SessionStore2 extraProvider2) {
        this.contextProvider = contextProvider;
        this.referenceProvider = referenceProvider;
        this.engineProvider = engineProvider;
    }

    public static ContextBoundFactory create(SessionStore2 contextProvider, SessionStore2 referenceProvider, SessionStore2 engineProvider, SessionStore2 extraProvider1, SessionStore2 extraProvider2) {
        return new ContextBoundFactory(contextProvider, referenceProvider, engineProvider, extraProvider1, extraProvider2);
    }

    @Override
    public final Object get() {
        // The first two providers are cast to concrete types, so they must be a ContextProvider
        // and a ReferenceProvider or this throws ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).context();
        WeakReference referenceProvider = ((ReferenceProvider) this.referenceProvider).reference();
        Engine engineProvider = (Engine) this.engineProvider.get();
        // A new EngineState is made per call, so two sessions from this factory never share one.
        EngineState provider = new EngineState();
        Scheduler3 scheduler = ProviderRegistry.getScheduler();
        return new EngineSession(context, referenceProvider, engineProvider, provider, scheduler);
    }
}
