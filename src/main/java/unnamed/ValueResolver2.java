/*
 * Suspending lookup from a string to a value, in Kotlin's Continuation-passing form.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueResolver2 {
    Object resolve(String str, Continuation continuation);
}
