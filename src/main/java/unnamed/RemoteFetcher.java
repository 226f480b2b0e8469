/*
 * Declares a fetch that takes an id and a file string plus a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteFetcher {
    Object fetch(String id, String file, Continuation continuation);
}
