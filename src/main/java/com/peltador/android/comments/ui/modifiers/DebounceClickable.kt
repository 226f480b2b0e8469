package com.peltador.android.comments.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Composable Modifier extension to provide debouncing to clickable actions.
 *
 * @param debounceInterval The debounce interval in milliseconds.
 * @param onClick The callback to be executed after debounce logic.
 * @return A new Modifier that includes debounced clickable behavior.
 */
public fun Modifier.debounceClickable(
    debounceInterval: Long = 1_000L,
    onClick: () -> Unit
): Modifier = composed {
    // The timestamp starts at 0, so the first click always fires. remember keeps it across
    // recompositions, and composed gives each use site its own.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    this.clickable {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTime.longValue

        // Check if the last click was fired within the debounce interval
        if (currentTime - lastTime < debounceInterval) {
            return@clickable // Ignore this click
        }

        // Only accepted clicks move the timestamp. With a 1000 ms interval, clicks at 0, 400 and
        // 1000 ms fire, are ignored, and fire.
        lastClickTime.longValue = currentTime
        onClick()
    }
}
