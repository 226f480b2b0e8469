/*
 * Each get call wraps the SingleShotAdListener from the stored provider in a new
 * ExecutorBoundListener bound to ExecutorPools.directExecutor.
 */
package unnamed;

public final class ProviderFactory implements InstanceFactory {
    public final SessionStore2 listenerProvider;

    public ProviderFactory(Context4 context4, SessionStore2 sessionStore2) {
        this.listenerProvider = sessionStore2;
    }

    public static ProviderFactory create(Context4 context4, SessionStore2 sessionStore2) {
        return new ProviderFactory(context4, sessionStore2);
    }

    @Override
    public final Object get() {
        SingleShotAdListener singleShotAdListener = (SingleShotAdListener) this.listenerProvider.get();
        return new ExecutorBoundListener(singleShotAdListener, ExecutorPools.directExecutor);
    }
}
