/*
 * Bridges a ListenableFuture into a coroutine continuation: when run, it cancels the continuation
 * if the future was cancelled, otherwise it resumes the continuation with the future's value or
 * with the cause of its failure.
 */
package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.nonNullCause
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

class FutureResumer(
    private val future: ListenableFuture<Any?>,
    private val continuation: CancellableContinuation<Any?>,
) : Runnable {

    override fun run() {
        if (this.future.isCancelled()) {
            continuation.cancel()
            return
        }
        try {
            // getUninterruptibly blocks, ignoring interrupts, so running this before the future
            // completes ties up the calling thread.
            continuation.resumeWith(Result.success(AbstractResolvableFuture.getUninterruptibly(this.future)))
        } catch (e: ExecutionException) {
            // Unwraps the ExecutionException so the coroutine sees the original failure.
            continuation.resumeWith(Result.failure(e.nonNullCause()))
        }
    }
}
