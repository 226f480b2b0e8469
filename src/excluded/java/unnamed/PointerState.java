/*
 * Holds per-gesture pointer state: a host, one motion sample and a mutable dragging flag that
 * starts false. isPointerActive scans the sample's pointers in order, takes the first whose id
 * matches pid through LongCodec.matches, and reports whether it is down; an id not present counts
 * as not active, as does an empty pointer list.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerState {

    public final PointerHost host;

    public final MotionSample input;

    public boolean dragging;

    public PointerState(PointerHost host, MotionSample input) {
        this.host = host;
        this.input = input;
    }

    public final boolean isPointerActive(long pid) {
        List<MotionPointer> pointers = this.input.getPointers();
        int size = pointers.size();
        MotionPointer found = null;
        for (int i = 0; i < size; i++) {
            MotionPointer pointer = pointers.get(i);
            if (LongCodec.matches(pointer.getPointerId(), pid)) {
                found = pointer;
                break;
            }
        }
        return found != null ? found.isDown() : false;
    }

    public final PointerHost getHost() {
        return this.host;
    }

    public final MotionEvent getEvent() {
        return this.input.getEvent();
    }

    public final boolean isDragging() {
        return this.dragging;
    }

    public final void setDragging(boolean z) {
        this.dragging = z;
    }
}
