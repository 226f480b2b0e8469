/*
 * Returns the kotlinx coroutines IO dispatcher, meant for blocking work such as disk or network.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class IoDispatchers {
    public static final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }
}
