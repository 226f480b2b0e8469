/*
 * Hands the kotlinx coroutines IO dispatcher to code that asks for it through DispatcherProvider.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider
implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }
}
