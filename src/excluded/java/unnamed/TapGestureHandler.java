/*
 * Supplies one shared pointer-input handler, which minimizedPlayerBar remembers. invoke passes the
 * pointer scope to TapGestureDetectorKt.k with ignoreTap as its callback, which discards the
 * position, and passes a coroutine suspension straight back.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class TapGestureHandler implements PointerInputEventHandler {
    /**
     * Single instance, so the remembered handler keeps one identity on every recomposition.
     */
    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    /**
     * Callback for each reported position; it does nothing with it.
     */
    public static Unit ignoreTap(TapPosition position) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        Object result = TapGestureDetectorKt.k(scope, null, null, null, TapGestureHandler::ignoreTap, continuation, 7, null);
        // The suspension marker is returned unchanged so the coroutine machinery can resume this
        // call later; a completed call reports Unit.
        if (result == CoroutineMarkers.getCoroutineSuspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
