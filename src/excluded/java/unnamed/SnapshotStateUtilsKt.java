/*
 * Gathers snapshot-state entry points under one class. Each method is a single call that forwards
 * its arguments unchanged to StateHelpers, SnapshotStateFactory, SnapshotPolicies, or the Compose
 * runtime's SnapshotStateKt__ProduceStateKt and SnapshotStateKt__SnapshotFlowKt. No method adds
 * checks, state or ordering of its own, so results, null handling and exceptions are those of the
 * target call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.SnapshotStateKt__ProduceStateKt;
import androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SnapshotStateUtilsKt
{
    public static final MutableVector derivedStateObservers() {
        return StateHelpers.b();
    }

    /**
     * The overload with a policy goes to c and the one without goes to d; both return the target's
     * State4 as it is.
     */
    public static final State4 derivedStateOf(final SnapshotPolicy snapshotPolicy, final Function0 function0) {
        return StateHelpers.c(snapshotPolicy, function0);
    }

    public static final State4 derivedStateOf(final Function0 function0) {
        return StateHelpers.d(function0);
    }

    public static final SnapshotStateList mutableStateListOf() {
        return SnapshotStateFactory.a();
    }

    /**
     * The varargs array is passed as one array argument, so an empty call with no elements reaches
     * b with a zero-length array.
     */
    public static final SnapshotStateList mutableStateListOf(final Object... array) {
        return SnapshotStateFactory.b(array);
    }

    public static final SnapshotStateMap mutableStateMapOf() {
        return SnapshotStateFactory.c();
    }

    public static final MutableValue mutableStateOf(final Object o, final SnapshotPolicy snapshotPolicy) {
        return SnapshotStateFactory.d(o, snapshotPolicy);
    }

    /**
     * mask and marker pass through unchanged, so which arguments are defaulted is decided by
     * SnapshotStateFactory.e, not here.
     */
    public static MutableValue mutableStateOf$default(final Object o, final SnapshotPolicy snapshotPolicy, final int mask, final Object marker) {
        return SnapshotStateFactory.e(o, snapshotPolicy, mask, marker);
    }

    public static final SnapshotPolicy neverEqualPolicy() {
        return SnapshotPolicies.a();
    }

    /**
     * The three produceState overloads differ only in their leading arguments (two extra objects,
     * none, or an array) and go to a, b and c respectively. The composer and n are forwarded as
     * received.
     */
    public static final State4 produceState(final Object o, final Object o2, final Object o3, final Function2 function2, Composer composer, final int n) {
        return SnapshotStateKt__ProduceStateKt.a(o, o2, o3, function2, composer, n);
    }

    public static final State4 produceState(final Object o, final Function2 function2, Composer composer, final int n) {
        return SnapshotStateKt__ProduceStateKt.b(o, function2, composer, n);
    }

    public static final State4 produceState(final Object o, final Object[] array, final Function2 function2, Composer composer, final int n) {
        return SnapshotStateKt__ProduceStateKt.c(o, array, function2, composer, n);
    }

    public static final SnapshotPolicy referentialEqualityPolicy() {
        return SnapshotPolicies.b();
    }

    /**
     * Takes the composer and flags like a composable function and forwards both unchanged.
     */
    public static final State4 rememberUpdatedState(final Object o, Composer composer, final int n) {
        return SnapshotStateFactory.f(o, composer, n);
    }

    public static final Flow snapshotFlow(final Function0 function0) {
        return SnapshotStateKt__SnapshotFlowKt.c(function0);
    }

    public static final SnapshotPolicy structuralEqualityPolicy() {
        return SnapshotPolicies.c();
    }

    public static final SnapshotStateList toMutableStateList(final Collection collection) {
        return SnapshotStateFactory.g(collection);
    }

    /**
     * Both collectAsState overloads forward n and n2 as received; the StateFlow overload takes no
     * separate initial value.
     */
    public static final State4 collectAsState(final Flow flow, final Object o, final CoroutineContext coroutineContext, Composer composer, final int n, final int n2) {
        return SnapshotStateKt__SnapshotFlowKt.a(flow, o, coroutineContext, composer, n, n2);
    }

    public static final State4 collectAsState(final StateFlow stateFlow, final CoroutineContext coroutineContext, Composer composer, final int n, final int n2) {
        return SnapshotStateKt__SnapshotFlowKt.b(stateFlow, coroutineContext, composer, n, n2);
    }
}
