/*
 * Creates TaskImpl objects whose work starts only after a fixed list of dependency futures has
 * completed. The constructor rejects a null executor provider with an exception and keeps the key
 * and the dependencies as given.
 */
package unnamed;


import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskFactory {

    public final TaskExecutorProvider executorProvider;
    public final Object key;
    public final List dependencies;

    public TaskFactory(TaskExecutorProvider executorProvider, Object key, List dependencies, byte[] unused) {
        this.executorProvider = Objects.requireNonNull(executorProvider);
        this.key = key;
        this.dependencies = dependencies;
    }

    /**
     * Both futures chain off the same combined dependency future. One passes through IDENTITY on
     * the background executor as a readiness signal; the other runs taskOperation on the
     * provider's executor. Both go into the TaskImpl together with the key and the dependencies.
     */
    public final TaskImpl createTask(Callable taskOperation) {
        FutureCombiner dependencyFuture = TaskChains.whenAll(dependencies);

        ListenableFuture dependencySignal = dependencyFuture.then(
                TaskFunctions.IDENTITY, ExecutorPools.BACKGROUND_EXECUTOR);
        ListenableFuture resultFuture = dependencyFuture.then(
                taskOperation, executorProvider.getExecutor());

        return new TaskImpl(
                executorProvider,
                key,
                null,
                dependencySignal,
                dependencies,
                resultFuture,
                null);
    }
}
