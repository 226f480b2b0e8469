/*
 * Exposes a MutableStateFlow as a read-only StateFlow by converting it through StateFlowConverter
 * and checking the result.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AsStateFlowHolder implements FlowSupport {
    public static StateFlow asStateFlow(MutableStateFlow mutableStateFlow) {
        return (StateFlow) ResultChecks.checkResult(StateFlowConverter.instance.convert(mutableStateFlow));
    }
}
