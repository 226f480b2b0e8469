package com.peltador.android.watch.interaction.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import com.peltador.android.watch.interaction.gestures.FullScreenSaleTakeoverUIState.Hidden
import com.peltador.android.watch.interaction.gestures.FullScreenSaleTakeoverUIState.Loaded
import com.peltador.android.watch.interaction.gestures.FullScreenSaleTakeoverUIState.Loading
import com.peltador.android.watch.interaction.gestures.TapScreenArea.CENTER
import com.peltador.android.watch.interaction.gestures.TapScreenArea.END
import com.peltador.android.watch.interaction.gestures.TapScreenArea.START
import unnamed.PointerAwaitScope
import unnamed.pointerInput

/**
 * Returns null when no second press that counts arrives within doubleTapTimeoutMillis, which
 * callers treat as a single click.
 */
private suspend fun PointerAwaitScope.awaitSecondDown(
    firstUp: PointerInputChange
): PointerInputChange? = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
    // For example, a first release at 1000 ms with a 40 ms minimum gives 1040, so an earlier press
    // is skipped and waiting goes on within the same timeout.
    val minUptime = firstUp.p() + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    // The second tap doesn't count if it happens before DoubleTapMinTime of the first tap
    do {
        change = awaitFirstDown()
    } while (change.p() < minUptime)
    change
}

/**
 * Passes every change through a() and loops until no change in an event reports j(), so the
 * gesture's remaining events never reach other handlers.
 */
private suspend fun PointerAwaitScope.consumeUntilUp() {
    var allPointersUp: Boolean
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.a() }
        allPointersUp = event.changes.none { it.j() }
    } while (!allPointersUp)
}

/**
 * Both ranges are inclusive and START is checked first, so it wins where they overlap. With width
 * 400 and threshold 80, x 50 is START, 350 is END and 200 is CENTER. A negative x or one beyond
 * the width falls to CENTER.
 */
private fun tapScreenArea(
    pressX: Float,
    width: Float,
    edgeNavigationThreshold: Float
): TapScreenArea = when {
    // 0 to edgeNavigationThreshold for left side navigation
    pressX in 0F..edgeNavigationThreshold -> START
    // Display space - edgeNavigationThreshold to screen end for right side navigation
    pressX in width - edgeNavigationThreshold..width -> END
    // All else is just the center
    else -> CENTER
}


fun Modifier.tapGestureDetector(
    // In 0-1 range, percent of the screen width from either side to consider an edge
    edgeNavigationThreshold: Float,
    onLongPress: () -> Unit,
    onLongPressRelease: () -> Unit,
    onClick: () -> Unit,
    onDoubleTap: (tapScreenArea: TapScreenArea) -> Unit,
): Modifier = pointerInput(Unit) {
    // Width is packed into the upper 32 bits of size
    val edgeNavigationWidth = (size shr 32).toInt() * edgeNavigationThreshold
    awaitEachGesture {
        // Await first press
        val firstDown = awaitFirstDown()
        // Consume the first press
        firstDown.a()

        // Hidden means cancelled, Loading means released before the timeout, and Loaded means held
        // past it.
        val firstGestureResult = waitForLongPress()
        when (firstGestureResult) {
            Hidden -> {
                // Reset the pointer input and start over
                return@awaitEachGesture
            }
            is Loading -> {
                // A Loading without a change ends the gesture with no callback.
                firstGestureResult.change ?: return@awaitEachGesture
                // Consume up on first press
                firstGestureResult.change.a()
                // The minimum gap for the second tap is measured from this first release.
                val secondDown = awaitSecondDown(firstGestureResult.change)
                if (secondDown == null) {
                    onClick()
                    return@awaitEachGesture
                }

                val secondGestureResult = waitForLongPress()
                when (secondGestureResult) {
                    Hidden -> {
                        // The second press was canceled, treat it as a single click
                        onClick()
                    }
                    is Loading -> {
                        secondGestureResult.change ?: run {
                            onClick()
                            return@awaitEachGesture
                        }
                        // Consume up on second press
                        secondGestureResult.change.a()
                        // The area comes from the first press's position, not the second's.
                        onDoubleTap(
                            tapScreenArea(
                                // x is packed into the upper 32 bits of the position
                                pressX = Float.fromBits((firstDown.i() shr 32).toInt()),
                                width = (size shr 32).toInt().toFloat(),
                                edgeNavigationThreshold = edgeNavigationWidth
                            )
                        )
                    }
                    Loaded -> {
                        // We're in long press mode, not double tap mode
                        onLongPress()
                        // Waiting for every pointer to lift means onLongPressRelease fires only
                        // after the whole hold ends.
                        consumeUntilUp()
                        onLongPressRelease()
                    }
                }

            }
            Loaded -> {
                // We're in long press mode, not double tap mode
                onLongPress()
                consumeUntilUp()
                onLongPressRelease()

            }
        }
    }

}

/**
 * Returns Loaded when longPressTimeoutMillis elapses or d() is 2, Loading with the first change
 * when all pointers are up, and Hidden on cancellation or bounds exit.
 */
internal suspend fun PointerAwaitScope.waitForLongPress(
    pass: PointerEventPass = PointerEventPass.Main
) = try {
    var result: FullScreenSaleTakeoverUIState = Hidden
    withTimeout(viewConfiguration.longPressTimeoutMillis) {
        var firstDown = awaitPointerEvent(pass)
        while (true) {
            firstDown
                .changes
                .also { changes ->
                    when {
                        // If all pointers are up, the press was released
                        changes.all { PointerEventKt.c(it) } -> {
                            result = Loading(changes[0])
                            return@withTimeout
                        }
                        firstDown.d() == 2 -> {
                            result = Loaded
                            return@withTimeout
                        }
                        // If the long press was canceled, cancel the gesture
                        changes.any { it.q() || PointerEventKt.isOutOfBounds(it, size, extendedTouchPadding) } -> {
                            result = Hidden
                            return@withTimeout
                        }
                    }
                }
            // Prepare for next attempt
            awaitPointerEvent(PointerEventPass.Final)
                .also { event ->
                    // If one of the pointers is already consumed, assume that
                    // it was by a normal pointer input handler and cancel.
                    if (event.changes.any { it.q() }) {
                        result = Hidden
                        return@withTimeout
                    }
                }
            firstDown = awaitPointerEvent(pass)
        }
    }
    result
} catch (c: PointerEventTimeoutCancellationException) {
    // The timeout raised by withTimeout lands here and counts as a long press.
    Loaded
}
