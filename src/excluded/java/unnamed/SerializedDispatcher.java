/*
 * Coroutine dispatcher that hands every dispatched block, with its context, to a PausingQueue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SerializedDispatcher extends CoroutineDispatcher {
    public final PausingQueue queue = new PausingQueue();

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        this.queue.dispatchAndEnqueue(coroutineContext, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // A dispatch is needed whenever the main immediate dispatcher needs one; otherwise the
        // block runs in place only while the queue reports that it can run.
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(coroutineContext)) {
            return true;
        }
        if (this.queue.canRun()) {
            return false;
        }
        return true;
    }
}
