/*
 * Modifier node that calls its callback, with the packed size boxed, whenever a measurement
 * differs from the last one it reported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnSizeChangedNode extends androidx.compose.ui.b.c implements RemeasuredNode {
    public Function1 onSizeChanged;

    public final boolean enabled = true;
    // Sentinel that no measured size equals, so the first measurement is always reported
    public long lastSize = IntSizeValues.create(-9223372034707292160L);

    public OnSizeChangedNode(Function1 function1) {
        this.onSizeChanged = function1;
    }

    public final void setOnSizeChanged(Function1 function1) {
        this.onSizeChanged = function1;
        // Resetting to the sentinel makes a replaced callback receive the next measured size even
        // if that size has not changed.
        this.lastSize = IntSizeValues.create(-9223372034707292160L);
    }

    @Override
    public boolean q2() {
        return this.enabled;
    }

    @Override
    public void onMeasured(long size) {
        if (!IntSizeValues.areEqual(this.lastSize, size)) {
            this.onSizeChanged.invoke(IntSizeValues.box(size));
            // Updated only after the callback returns, so if the callback throws, the same size is
            // reported again on the next measurement.
            this.lastSize = size;
        }
    }
}
