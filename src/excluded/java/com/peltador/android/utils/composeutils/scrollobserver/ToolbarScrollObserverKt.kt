/*
 * Converts a Dp limit into pixels using the current density and keeps one ToolbarScrollObserver
 * per pixel value across recompositions. It then shifts a composable vertically by that observer's
 * toolbar offset.
 */
@file:JvmName("ToolbarScrollObserverKt")

package com.peltador.android.utils.composeutils.scrollobserver

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

import com.peltador.android.utils.composeutils.scrollobserver.ToolbarScrollObserver

@Composable
fun rememberToolbarScrollObserver(maxOffsetPx: Dp): ToolbarScrollObserver {
    val density = LocalDensity.current
    val maxPx = with(density) { maxOffsetPx.toPx() }
    // Keyed on the pixel value, so a density change builds a new observer instead of reusing the
    // old one.
    return remember(maxPx) { ToolbarScrollObserver(maxPx) }
}
/**
 * The lambda form of offset reads the value at placement, and the float is rounded to whole
 * pixels, e.g. -12.6 becomes -13.
 */
fun Modifier.offsetToolbar(toolbarScrollObserver: ToolbarScrollObserver) = offset {
    IntOffset(
        x = 0,
        y = toolbarScrollObserver.toolbarOffset().roundToInt()
    )
}
