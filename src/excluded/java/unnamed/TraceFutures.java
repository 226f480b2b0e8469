/*
 * Runs a block on an executor inside an optional trace section. The outcome is published both as
 * an observable state that moves from loading to success or failure and as a future completed with
 * the same outcome. The future adapter hands its completer to runOnExecutor, which queues
 * runTraced.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TraceFutures {

    public static void runTraced(
            TraceSession trace,
            String sectionName,
            Function0 block,
            ObservableState state,
            CallbackToFutureAdapter.a completer
    ) {
        // The flag is read once, so an end call always matches a begin even if tracing is toggled
        // while the block runs.
        boolean tracing = trace.isEnabled();
        try {
            if (tracing) {
                trace.beginSection(sectionName);
            }
            try {
                block.invoke();
                LoadResult.Result.Success success = LoadResult.SUCCESS;
                // The state is updated before the future completes, so code reacting to the future
                // already sees the final state.
                state.setValue(success);
                completer.c(success);
            } catch (Throwable error) {
                state.setValue(new LoadResult.Result.Failure(error));
                completer.f(error);
            }
            Unit unit = Unit.a;
        } finally {
            if (tracing) {
                trace.endSection();
            }
        }
    }

    /**
     * Runs {@code block} (traced) on {@code executor}; the result completes when the block returns
     * or throws.
     */
    public static final LoadResult createTracedFuture(
            TraceSession trace,
            String sectionName,
            Executor executor,
            Function0 block
    ) {
        // The state starts as LOADING, so observers see a pending value before the block runs.
        ObservableState state = new ObservableState(LoadResult.LOADING);
        ListenableTask future = CallbackToFutureAdapter.a(completer -> runOnExecutor(executor, trace, sectionName, block, state, completer));
        return new LoadResultFuture(state, future);
    }

    public static Unit runOnExecutor(Executor executor, TraceSession trace, String sectionName, Function0 block, ObservableState state, CallbackToFutureAdapter.a completer) {
        executor.execute(() -> runTraced(trace, sectionName, block, state, completer));
        return Unit.a;
    }
}
