/*
 * Hands startup work to the given executor. The queued task gets a context binder from the
 * factory, binds the stored context, and then calls initialize on the initializer reached through
 * the binder's component. Binding comes before getComponent, and initialize itself returns without
 * waiting for the task.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class StartupInitializer {
    public final StartupComponentFactory componentFactory;
    public final Context context;
    public final Executor executor;

    public StartupInitializer(StartupComponentFactory componentFactory2, Context context2, Executor executor2) {
        this.componentFactory = componentFactory2;
        this.context = context2;
        this.executor = executor2;
    }

    public final void initialize() {
        this.executor.execute(() -> {
            StartupContextBinder contextBinder = this.componentFactory.contextBinder();
            contextBinder.bind(this.context);
            contextBinder.getComponent().getInitializer().initialize();
        });
    }
}
