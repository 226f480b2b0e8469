/*
 * Handles a CommandRequest asynchronously and reports completion through a Kotlin continuation
 * that receives a Result of Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncCommandHandler {

    Object handle(
        CommandRequest commandRequest,
        Continuation<? super kotlin.Result<kotlin.Unit>> continuation
    );
}
