/*
 * Holder that pairs a MotionEvent with a pointer list and an event time; after construction only
 * the event can be replaced.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

// Holds a motion event together with its pointer list and time.
public final class MotionSample {
    public MotionEvent event;
    public final List pointers;
    public final long eventTime;

    /**
     * The list reference is stored without copying, so later changes by the caller show through
     * getPointers.
     */
    public MotionSample(long eventTime, List pointers, MotionEvent event) {
        this.eventTime = eventTime;
        this.pointers = pointers;
        this.event = event;
    }

    public final MotionEvent getEvent() {
        return this.event;
    }

    public final List getPointers() {
        return this.pointers;
    }

    public final void setEvent(MotionEvent motionEvent) {
        this.event = motionEvent;
    }
}
