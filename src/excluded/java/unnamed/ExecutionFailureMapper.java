/*
 * Maps an ExecutionException to an already-failed future carrying its cause, or the exception
 * itself when it has no cause, so callers see the underlying failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements AsyncTransform {
    public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ListenableFuture zza(Object obj) {
        ExecutionException executionException = (ExecutionException) obj;
        Throwable cause = executionException.getCause();
        if (cause == null) {
            cause = executionException;
        }
        return FutureUtils.immediateFailedFuture(cause);
    }
}
