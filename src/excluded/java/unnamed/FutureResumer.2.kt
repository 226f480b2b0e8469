/*
 * Resumes a suspended coroutine from a future's outcome: cancellation is forwarded, otherwise the
 * value from b resumes it, and an ExecutionException is converted by c into an exceptional resume.
 */
package unnamed

import androidx.work.impl.b
import androidx.work.impl.c
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureResumer<T>(
  val future: xgc<T>,
  val continuation: CancellableContinuation<T>,
) : Runnable {
  override fun run() {
    if (future.isCancelled) {
      // Future was cancelled, propagate cancellation to the continuation
      continuation.cancel()
    } else {
      // Future complete, resume
      try {
        continuation.resume(b(future))
      } catch (e: ExecutionException) {
        // Only ExecutionException is caught here; any other exception from b escapes run.
        continuation.resumeWithException(c(e))
      }
    }
  }
}
