package com.peltador.android.utils.composeutils

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ComposablePosition

private val composablePositionMap = MutableStateFlow<Map<String, ComposablePosition>>(emptyMap())

/** Where the composables marked with [composablePosition] were last laid out, by key (the anchors of messages). */
val composablePositions: StateFlow<Map<String, ComposablePosition>> = composablePositionMap.asStateFlow()

/**
 * Records where this composable is laid out, in the window, under [key], each time it is placed
 * again, so a message can anchor to it.
 */
fun Modifier.composablePosition(key: String): Modifier = composed {
    val density = LocalDensity.current
    onGloballyPositioned { coordinates ->
        val offset = coordinates.positionInWindow()
        val position = with(density) {
            ComposablePosition(
                offset = DpOffset(offset.x.toDp(), offset.y.toDp()),
                width = coordinates.size.width.toDp(),
                height = coordinates.size.height.toDp(),
            )
        }
        composablePositionMap.update { it + (key to position) }
    }
}
