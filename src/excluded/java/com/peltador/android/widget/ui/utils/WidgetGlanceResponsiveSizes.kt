package com.peltador.android.widget.ui.utils

import unnamed.Dp2
import unnamed.DpSizeFactory
import unnamed.TextUnitUtils

/**
 * Responsive size buckets in dp. Medium and large step width from 250 to 440 dp at a fixed height
 * of 110 dp and 180 dp respectively.
 */
internal object WidgetGlanceResponsiveSizes {
    val medium: Set<TextUnitUtils> = setOf(
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(250f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(272f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(296f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(320f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(360f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(400f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(440f), Dp2.of(110f))),
    )

    /**
     * Shares the widths of medium, taller at 180 dp. Being sets, an accidental duplicate entry
     * collapses silently.
     */
    val large: Set<TextUnitUtils> = setOf(
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(250f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(272f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(296f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(320f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(360f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(400f), Dp2.of(180f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(440f), Dp2.of(180f))),
    )

    // Square buckets only.
    val small: Set<TextUnitUtils> = setOf(
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(110f), Dp2.of(110f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(120f), Dp2.of(120f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(140f), Dp2.of(140f))),
        TextUnitUtils.box(DpSizeFactory.of(Dp2.of(160f), Dp2.of(160f))),
    )
}
