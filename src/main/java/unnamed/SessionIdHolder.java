/*
 * Holds a random UUID string as the current session id in a state flow, exposed read-only through
 * idFlow. regenerate replaces it with a fresh UUID.
 */
package unnamed;

import java.util.UUID;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionIdHolder {
    public final MutableStateFlow<String> mutableIdFlow = StateFlowKt.MutableStateFlow(UUID.randomUUID().toString());
    public final StateFlow<String> idFlow = FlowKt.asStateFlow(mutableIdFlow);

    /**
     * A new random UUID practically always differs from the current one, so collectors of idFlow
     * see the change.
     */
    public final void regenerate() {
        this.mutableIdFlow.setValue(UUID.randomUUID().toString());
    }

    public final StateFlow<String> getIdFlow() {
        return this.idFlow;
    }
}
