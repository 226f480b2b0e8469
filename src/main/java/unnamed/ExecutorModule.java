package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor module of the remote config source (the graph's case 4, through ExecutorFactory):
 * one background thread on which the config source runs its work, so fetches and their callbacks
 * never run on the main thread.
 */
public final class ExecutorModule {
    private ExecutorModule() {
    }

    public static Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
