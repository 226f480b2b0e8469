/*
 * Supplies the MutableSharedFlow from the given OverrideSource, passed through
 * NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SharedFlowProvider implements Factory {
    public static MutableSharedFlow getSharedFlow(OverrideSource overrideSer) {
        return (MutableSharedFlow) NullChecks2.checkProvidesReturn(overrideSer.getFlow());
    }
}
