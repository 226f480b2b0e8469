/*
 * Interface for objects that expose a coroutine Deferred result.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface DeferredHolder
{

    public abstract Deferred getDeferred();
}
