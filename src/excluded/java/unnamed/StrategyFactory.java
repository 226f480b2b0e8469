/*
 * Chooses the app's lifecycle strategy. Debuggable apps get a NoOpStrategy; otherwise the
 * StrategySource's strategies go through CollectionsKt.n1 into a ListStrategy.
 */
package unnamed;

import android.app.Application;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class StrategyFactory {
    public static final StrategyFactory INSTANCE = new StrategyFactory();

    public final LifecycleObserver createStrategy(Application app, StrategySource strategies) {
        Objects.requireNonNull(app);
        Objects.requireNonNull(strategies);
        // The Application is cast to Debuggable, so an app not implementing it throws
        // ClassCastException.
        if (((Debuggable) app).isDebuggable()) {
            return new NoOpStrategy();
        }
        return new ListStrategy(CollectionsKt.n1((Iterable) strategies.getStrategies()));
    }
}
