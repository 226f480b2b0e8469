/*
 * Fixed dp sizes for each widget size class. Medium and large share seven widths from 250 to 440
 * dp, at heights of 110 dp and 180 dp respectively. Small uses four square sizes from 110 to 160
 * dp.
 */
package com.peltador.android.widget.ui.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal object WidgetGlanceResponsiveSizes {
    val medium: Set<DpSize> = setOf(
        DpSize(Dp(250f), Dp(110f)),
        DpSize(Dp(272f), Dp(110f)),
        DpSize(Dp(296f), Dp(110f)),
        DpSize(Dp(320f), Dp(110f)),
        DpSize(Dp(360f), Dp(110f)),
        DpSize(Dp(400f), Dp(110f)),
        DpSize(Dp(440f), Dp(110f)),
    )

    val large: Set<DpSize> = setOf(
        DpSize(Dp(250f), Dp(180f)),
        DpSize(Dp(272f), Dp(180f)),
        DpSize(Dp(296f), Dp(180f)),
        DpSize(Dp(320f), Dp(180f)),
        DpSize(Dp(360f), Dp(180f)),
        DpSize(Dp(400f), Dp(180f)),
        DpSize(Dp(440f), Dp(180f)),
    )

    // Square buckets only.
    val small: Set<DpSize> = setOf(
        DpSize(Dp(110f), Dp(110f)),
        DpSize(Dp(120f), Dp(120f)),
        DpSize(Dp(140f), Dp(140f)),
        DpSize(Dp(160f), Dp(160f)),
    )
}
