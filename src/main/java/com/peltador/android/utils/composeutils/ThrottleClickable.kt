package com.peltador.android.utils.composeutils

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Shortest time between two clicks that both go through. */
private const val THROTTLE_INTERVAL_MS = 500L

/**
 * [clickable] that lets a click through only when [THROTTLE_INTERVAL_MS] has passed since the last
 * one it let through, so a quick double tap opens the target once.
 */
fun Modifier.throttleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled, onClickLabel = onClickLabel) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime.longValue >= THROTTLE_INTERVAL_MS) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}
