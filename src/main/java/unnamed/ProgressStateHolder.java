/*
 * Shares a process-wide boolean flow that starts false, with a read-only view for collectors. In
 * this class only show changes it, setting it to true.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgressStateHolder {

    public static final ProgressStateHolder INSTANCE = new ProgressStateHolder();

    public static MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow state = mutableState;

    public static final int DEFAULT_SIZE = 8;

    public final StateFlow getState() {
        return state;
    }

    public final void show() {
        mutableState.setValue(true);
    }
}
