/*
 * Asynchronous key-value storage contract: each Continuation-taking method is a suspending call,
 * and observe publishes changes as a Flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ReadingStore {
    Object clear(Continuation continuation);

    Object load(String key, Continuation continuation);

    Flow observe();

    Object refresh(Continuation continuation);

    Object remove(String key, Continuation continuation);

    Object save(String key, String value, Continuation continuation);
}
