/*
 * Builds a new ExecutorTaskSource on every get, pairing the TaskSource from one SessionStore2 with
 * the Executor from the other. Both stores are queried at each call rather than at construction,
 * and create is only a static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskProviderFactory implements InstanceFactory {
    public final SessionStore2 executorProvider;
    public final SessionStore2 taskProvider;

    public TaskProviderFactory(SessionStore2 storableSettings, SessionStore2 executorProvider2) {
        this.taskProvider = storableSettings;
        this.executorProvider = executorProvider2;
    }

    public static TaskProviderFactory create(SessionStore2 storableSettings, SessionStore2 executorProvider2) {
        return new TaskProviderFactory(storableSettings, executorProvider2);
    }

    @Override
    public final Object get() {
        return new ExecutorTaskSource((TaskSource) this.taskProvider.get(), (Executor) this.executorProvider.get());
    }
}
