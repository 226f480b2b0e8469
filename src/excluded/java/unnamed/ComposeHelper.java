/*
 * Checks that the continuation's context holds a CoroutineElement entry, then returns what the
 * Compose runtime call gives for the function and continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelper {
    public static final Object withRuntimeScope(Function1 function1, Continuation continuation) {
        Checks2.verify(continuation.getContext().get(CoroutineElement.KEY));
        return androidx.compose.runtime.f.c(function1, continuation);
    }
}
