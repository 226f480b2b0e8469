/*
 * Suspending pointer-input scope that awaits pointer events for a given pass and runs blocks under
 * timeouts. It also exposes touch slop, double-tap timeout, density and view configuration values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.jvm.functions.Function2;

public interface PointerAwaitScope extends DensityConverter2 {
    Object awaitPointerEvent(PointerEventPass pointerEventPass, Continuation continuation);

    androidx.compose.ui.input.pointer.d getDensity3();

    long getDoubleTapTimeoutMillis();

    long getTouchSlop();

    a3p getViewConfiguration();

    Object withTimeout(long timeMillis, Function2 block, Continuation continuation);

    // Applies the default pass when the caller left it out.
    public static Object awaitPointerEventDefault(PointerAwaitScope scope, PointerEventPass pass, Continuation continuation, int mask, Object superMarker) {
        if (superMarker == null) {
            // Bit 0 of mask marks the pass as omitted. With mask 1 the pass becomes
            // PointerEventPass.Main; with mask 0 the given pass is used.
            return scope.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pass, continuation);
        }
        // A non-null superMarker is rejected as an unsupported super call.
        ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        return null;
    }

    Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation);
}
