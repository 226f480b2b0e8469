/*
 * Forwards a boolean, received as a Kotlin one-argument function call, to a settable
 * PointerInteropFilter. Until a filter is set, calls do nothing.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInteropFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisallowInterceptHandler implements Function1 {

    public PointerInteropFilter pointerInteropFilter;

    public void setDisallowIntercept(boolean disallow) {
        PointerInteropFilter pointerInteropFilter = this.pointerInteropFilter;
        if (pointerInteropFilter != null) {
            pointerInteropFilter.i(disallow);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean: null or any other type fails the cast or the unboxing.
        // The function always returns Unit.
        setDisallowIntercept(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setPointerInteropFilter(PointerInteropFilter pointerInteropFilter) {
        this.pointerInteropFilter = pointerInteropFilter;
    }
}
