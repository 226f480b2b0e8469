/*
 * Turns each MotionSample into a PointerState by pairing every pointer with what was recorded for
 * the same id in the previous sample. pointerStates carries that record from one convert call to
 * the next, so samples are expected in order. clear drops every record, after which each pointer
 * is treated as new.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.h

class PointerStateTracker {

    /**
     * Holds the last uptime, raw position and press state of a pointer that was down in the
     * previous sample.
     */
    class PointerHistory(
        val timestamp: Long,
        val offset: Offset,
        val pressed: Boolean
    )

    private val pointerStates: LongSparseMap<PointerHistory> = LongSparseMap()

    fun clear() {
        pointerStates.clear()
    }

    fun convert(sample: MotionSample, transform: LongTransform): PointerState {
        val pointerInputEvent = LongSparseMap<h>(sample.pointers.size)
        sample.pointers.forEach { pointer ->
            val prevState = pointerStates.get(pointer.id)
            val uptime: Long
            val originalPosition: Offset
            val previousPressed: Boolean

            // A pointer with no record is new. Its previous uptime and position equal the current
            // ones, and it counts as not previously pressed.
            if (prevState == null) {
                uptime = pointer.uptime
                originalPosition = pointer.position
                previousPressed = false
            } else {
                uptime = prevState.timestamp
                // The stored offset is the raw position, so it is passed through transform.forward
                // before being used as the previous position.
                originalPosition = transform.forward(prevState.offset)
                previousPressed = prevState.pressed
            }
            pointerInputEvent.put(
                pointer.id,
                h(
                    pointer.id,
                    pointer.uptime,
                    pointer.position,
                    pointer.pressed,
                    pointer.pressure,
                    uptime,
                    originalPosition,
                    previousPressed,
                    false,
                    pointer.type,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalEventType,
                    pointer.originalEvent,
                    pointer.nativeId,
                )
            )
            // Only pointers that are still down are remembered for the next sample
            if (pointer.pressed) {
                pointerStates.put(
                    pointer.id,
                    PointerHistory(pointer.uptime, pointer.rawPosition, pointer.pressed)
                )
            } else {
                // A pointer released in this sample is reported once with its previous state and
                // then forgotten, so a later pointer with the same id starts fresh.
                pointerStates.remove(pointer.id)
            }
        }

        return PointerState(
            changes = pointerInputEvent,
            motion = sample
        )
    }
}
