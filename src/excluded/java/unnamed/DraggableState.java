/*
 * Declares a suspend-style drag method together with its static default-argument helper.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.jvm.functions.Function2;

public interface DraggableState {

    /**
     * Bit 0 of mask means the caller omitted priority, so MutatePriority.Default is used. A
     * non-null handler marks a super call, which DefaultArgs rejects, and the helper yields null.
     */
    static Object drag$default(DraggableState state, MutatePriority priority, Function2 block, CoroutineContinuation continuation, int mask, Object handler) {
        if (handler == null) {
            return state.drag((mask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
        }
        DefaultArgs.unsupportedSuperCall("Super calls with default arguments not supported in this target, function: drag");
        return null;
    }

    Object drag(MutatePriority mutatePriority, Function2 function2, CoroutineContinuation continuation);
}
