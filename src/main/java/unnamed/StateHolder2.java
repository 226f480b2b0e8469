/*
 * Holds one snapshot state map, created empty by mutableStateMapOf and exposed by getState; NONE
 * is the constant 0.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class StateHolder2 {

    public static final int NONE = 0;

    public final SnapshotStateMap state;

    public StateHolder2() {
        this.state = SnapshotStateKt.mutableStateMapOf();
    }

    public final SnapshotStateMap getState() {
        return this.state;
    }

}
