/*
 * Supplies the Executor returned by ExecutorModule.provideExecutor as a javax.inject Provider;
 * checkNotNull throws with the given message if that method returns null. create returns one
 * shared instance held in InstanceHolder. get calls the static provideExecutor, so the module is
 * asked again on every call.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.gms.common.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutorFactory implements Provider {
    public static ExecutorFactory create() {
        return InstanceHolder.instance();
    }

    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(ExecutorModule.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    public abstract static class InstanceHolder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();

        public static ExecutorFactory instance() {
            return INSTANCE;
        }
    }
}
