/*
 * Saves an EventEntry, built from the target's message properties and a timestamp, into the
 * EventStore through a suspending save call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.time.LocalDateTime;

import kotlin.Unit;

public final  class EventRecorder2 {

    public final EventStore store;

    public EventRecorder2(EventStore store) {
        super();
        this.store = store;
    }

    public final Object recordEvent(NavigationTarget target, LocalDateTime time, Continuation continuation) {
        Object hCtx = this.store.save(new EventEntry(target.getMessageProperties(), time), continuation);
        // If save returns the nya.g() value, it is passed up unchanged; any other result becomes
        // Unit.
        return hCtx == nya.g() ? hCtx : Unit.a;
    }

    public static Object recordEvent$default(EventRecorder2 recorder, NavigationTarget target, LocalDateTime time, Continuation continuation, int mask, Object marker) {
        // Bit 1 of mask means time was left out, so the current local time is used instead.
        if (((mask & 2) != 0)) {
            LocalDateTime now = LocalDateTime.now();
            now.getClass();
            time = now;
        }

        return recorder.recordEvent(target, time, continuation);
    }
}
