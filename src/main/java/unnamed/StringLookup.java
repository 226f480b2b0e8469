/*
 * Declares one suspending lookup of a value by string key.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StringLookup {
    Object lookup(String key, Continuation continuation);
}
