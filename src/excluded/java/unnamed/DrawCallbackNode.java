/*
 * Forwards each handleRequest draw scope to a replaceable Function1 callback; setCallback swaps
 * the target, so later requests reach the new function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCallbackNode extends androidx.compose.ui.b.c implements TimeAwareListener {
    public Function1 callback;

    public DrawCallbackNode(Function1 callback) {
        this.callback = callback;
    }

    public final void setCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override // unnamed.TimeAwareListener
    public void handleRequest(DrawScope2 drawScope) {
        this.callback.invoke(drawScope);
    }
}
