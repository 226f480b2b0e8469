/*
 * Converts an ExecutionException into a failed future that holds its cause, falling back to the
 * exception itself when the cause is null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionUnwrapper implements FutureTransform {

    public static final ExecutionUnwrapper INSTANCE = new ExecutionUnwrapper();

   @Override
    public final xgc unwrapCause(Object obj) {
        // Input of any other type fails with ClassCastException.
        ExecutionException executionException = (ExecutionException) obj;
        return FutureUtils.failedFuture(executionException.getCause() != null ? executionException.getCause() : executionException);
    }
}
