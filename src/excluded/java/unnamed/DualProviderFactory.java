/*
 * Builds a new DztKeyset on every create call from the current values of two providers, casting
 * the first to KeysetSource and the second to Executor. If a provider holds a value of another
 * type, create throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DualProviderFactory implements ProviderFactory {
    public final Provider4 taskProvider;
    public final Provider4 executorProvider;

    public DualProviderFactory(Provider4 taskProvider, Provider4 executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    public static DualProviderFactory of(Provider4 taskProvider, Provider4 executorProvider) {
        return new DualProviderFactory(taskProvider, executorProvider);
    }

    @Override
    public Object create() {
        return new DztKeyset((KeysetSource) this.taskProvider.get(), (Executor) this.executorProvider.get());
    }
}
