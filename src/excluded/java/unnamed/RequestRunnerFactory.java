/*
 * Provider that builds a new RequestRunner on every get call, from the context provider, the
 * config provider and the registry's executor.
 */
package unnamed;

import android.content.Context;

public final class RequestRunnerFactory implements ValueProvider {
    public final SessionStore2 contextProvider;
    public final SessionStore2 executorProvider;

    public RequestRunnerFactory(SessionStore2 contextProvider, SessionStore2 executorProvider, SessionStore2 thirdProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    public static RequestRunnerFactory create(SessionStore2 contextProvider, SessionStore2 executorProvider, SessionStore2 thirdProvider) {
        return new RequestRunnerFactory(contextProvider, executorProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried again on each call, so any change in what they return shows
        // up in the next runner.
        Context context = (Context) this.contextProvider.get();
        return new RequestRunner(context, (RequestConfig) this.executorProvider.get(), ProviderRegistry.getExecutor());
    }
}
