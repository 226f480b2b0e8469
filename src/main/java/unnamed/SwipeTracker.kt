package unnamed

import com.peltador.android.features.you.youtab.utility.SwipeDirection

/**
 * Tells the direction of a swipe on a carousel from the scroll position where it started and the one
 * where it settled. Positions are of any type that [compare] orders: a scroll value, or a lazy
 * list's (first visible index, offset) pair.
 */
class SwipeTracker private constructor(
    initialPosition: Any?,
    private val compare: (Any?, Any?) -> Int,
) {
    private var startPosition: Any? = initialPosition

    /** Set while a user drag is under way, for the callers that report only dragged scrolls. */
    private var dragged = false

    /** A scroll began at [position]. */
    fun onScrollStarted(position: Any?) {
        startPosition = position
    }

    /**
     * The scroll settled at [position]: LEFT when the content moved on to later items, RIGHT when
     * it moved back, null when it came to rest where it started. The settled position is where the
     * next swipe starts.
     */
    fun onScrollSettled(position: Any?): SwipeDirection? {
        val order = compare(startPosition, position)
        startPosition = position
        return when {
            order < 0 -> SwipeDirection.LEFT
            order > 0 -> SwipeDirection.RIGHT
            else -> null
        }
    }

    /** A user drag began on the carousel. */
    fun trackSwipe() {
        dragged = true
    }

    /** Direction of a dragged scroll that settled at [position]; null for scrolls nobody dragged. */
    fun directionOf(position: Int): SwipeDirection? = settledAfterDrag(position)

    /** Like [directionOf], for a lazy list's (first visible index, offset) position. */
    fun directionOfListPosition(position: Pair<*, *>): SwipeDirection? = settledAfterDrag(position)

    private fun settledAfterDrag(position: Any?): SwipeDirection? {
        if (!dragged) {
            startPosition = position
            return null
        }
        dragged = false
        return onScrollSettled(position)
    }

    companion object {
        /** A tracker over positions of type [T], starting at [initialPosition]. */
        @Suppress("UNCHECKED_CAST")
        operator fun <T> invoke(initialPosition: T, compare: (previous: T, current: T) -> Int): SwipeTracker =
            SwipeTracker(initialPosition) { previous: Any?, current: Any? -> compare(previous as T, current as T) }
    }
}
