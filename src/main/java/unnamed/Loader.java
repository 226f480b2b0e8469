/*
 * Loading contract in suspend-function form: every method takes a Continuation, and loadWith also
 * takes a CachedMessageHistory.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Loader {
    Object load(Continuation continuation);

    Object loadLatest(Continuation continuation);

    Object loadWith(CachedMessageHistory history, Continuation continuation);
}
