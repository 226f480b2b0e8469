/*
 * Static accessor that returns CoroutineScopeModule.INSTANCE's coroutine scope after it passes
 * through NullChecks2.checkNotNull.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeProvider implements ProviderFactory {
    public static CoroutineScope getCoroutineScope() {
        return (CoroutineScope) NullChecks2.checkNotNull(CoroutineScopeModule.INSTANCE.provideCoroutineScope());
    }
}
