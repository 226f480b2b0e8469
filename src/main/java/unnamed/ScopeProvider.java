/*
 * Exposes a CoroutineScope through getScope for implementations to supply.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeProvider {
    CoroutineScope getScope();
}
