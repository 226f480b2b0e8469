/*
 * Keeps a set of strings in a MutableStateFlow and exposes it to observers as a read-only
 * StateFlow.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StringSetStore {
    public final MutableStateFlow<Set<String>> state;

    public StringSetStore() {
        this.state = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    }

    public final void addItem(String item) {
        MutableStateFlow stateFlow;
        while(true) {
            stateFlow = this.state;
            Object value = stateFlow.getValue();
            // This is a lock-free update: SetsKt.plus builds a new set, and the loop retries when
            // another thread changed the value in between; adding a duplicate stores an equal set.
            if (stateFlow.compareAndSet(value, SetsKt.plus((Set) value, item))) {
                return;
            }
        }
    }

    public final StateFlow<Set<String>> getState() {
        return FlowKt.asStateFlow(this.state);
    }
}
