/*
 * Static helpers that create Compose snapshot state: empty or prefilled state lists, a state map,
 * mutable state values with a chosen or default policy, and rememberUpdatedState, which keeps one
 * mutable state per composition slot and overwrites its value on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.t;

import java.util.Collection;

public abstract class SnapshotStateFactory {
    public static final SnapshotStateList mutableStateListOf() {
        return new SnapshotStateList();
    }

    public static final SnapshotStateList stateListOf(Object... objArr) {
        SnapshotStateList snapshotStateList = new SnapshotStateList();
        snapshotStateList.addAll(ArrayUtils3.asList(objArr));
        return snapshotStateList;
    }

    public static final SnapshotStateMap newSnapshotState() {
        return new SnapshotStateMap();
    }

    public static final MutableValue mutableStateOf(Object obj, SnapshotPolicy snapshotPolicy) {
        return t.a(obj, snapshotPolicy);
    }

    /**
     * When bit value 2 is set in the mask, no policy was supplied and neverEqualPolicy replaces
     * the argument; a mask of 2 turns a null policy into neverEqualPolicy, while a mask of 0 keeps
     * the policy passed in.
     */
    public static MutableValue mutableStateOfDefault(Object obj, SnapshotPolicy snapshotPolicy, int i, Object obj2) {
        if ((i & 2) != 0) {
            snapshotPolicy = SnapshotStateUtilsKt.neverEqualPolicy();
        }
        return SnapshotStateUtilsKt.mutableStateOf(obj, snapshotPolicy);
    }

    /**
     * The remembered slot is filled only when it still holds Composer.Empty; later recompositions
     * reuse that state object and just set the new value, so anything holding it reads the latest
     * argument. Trace events bracket the work only while tracing is on.
     */
    public static final State4 rememberUpdatedState(Object obj, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058319986, i, -1, "androidx.compose.runtime.rememberUpdatedState (SnapshotState.kt:340)");
        }
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Empty.getEmpty()) {
            // Mask 2 gives the new state neverEqualPolicy, so every setValue counts as a change.
            rememberedValue = mutableStateOfDefault(obj, null, 2, null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableValue mutableValue = (MutableValue) rememberedValue;
        mutableValue.setValue(obj);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mutableValue;
    }

    public static final SnapshotStateList toSnapshotStateList(Collection collection) {
        SnapshotStateList snapshotStateList = new SnapshotStateList();
        snapshotStateList.addAll(collection);
        return snapshotStateList;
    }
}
