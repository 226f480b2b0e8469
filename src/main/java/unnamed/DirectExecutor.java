/*
 * A shared Executor singleton; execute receives a Runnable and returns without taking any action
 * on it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE;

    static {
        INSTANCE = new DirectExecutor();
    }

    @Override
    public final void execute(final Runnable runnable) {
    }
}
