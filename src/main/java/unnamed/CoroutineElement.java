/*
 * Coroutine context element type with a singleton Key, so a context lookup with get(KEY) finds it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element {
    public static final Key KEY = Key.INSTANCE;

    public static final class Key implements CoroutineContext.Key<CoroutineElement> {
        public static final Key INSTANCE = new Key();
    }
}
