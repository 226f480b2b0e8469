/*
 * Builds a new NowClient on every get(), using the context, the executor service and the
 * GoogleApiConfig held at that moment by three SessionStore2 sources; create is a static shortcut
 * for the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class NowFactory implements InstanceFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 executorProvider;
    public final SessionStore2 googleApiConfigProvider;

    public NowFactory(SessionStore2 contextSource, SessionStore2 executorSource, SessionStore2 configSource) {
        super();
        this.contextProvider = contextSource;
        this.executorProvider = executorSource;
        this.googleApiConfigProvider = configSource;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its source holds a value of another type.
        return new NowClient((Context)contextProvider.get(), (ExecutorService)executorProvider.get(), (GoogleApiConfig)googleApiConfigProvider.get());
    }

    public static NowFactory create(SessionStore2 contextSource, SessionStore2 executorSource, SessionStore2 configSource) {
        return new NowFactory(contextSource, executorSource, configSource);
    }
}
