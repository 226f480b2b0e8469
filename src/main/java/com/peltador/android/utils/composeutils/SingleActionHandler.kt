package com.peltador.android.utils.composeutils

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Shortest time between two actions that both go through. */
private const val SINGLE_ACTION_INTERVAL_MS = 500L

/**
 * Lets an action through only when [SINGLE_ACTION_INTERVAL_MS] has passed since the last one it
 * let through, so a quick double tap on a card opens its target once.
 */
class SingleActionHandler {
    private var lastActionTime = 0L

    fun perform(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime == 0L || now - lastActionTime >= SINGLE_ACTION_INTERVAL_MS) {
            lastActionTime = now
            action()
        }
    }
}

/** One [SingleActionHandler] kept across recompositions. */
@Composable
fun rememberSingleActionHandler(): SingleActionHandler = remember { SingleActionHandler() }
