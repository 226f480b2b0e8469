package com.peltador.android.comments.conversations.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Lays out the divider and the body side by side; the divider is stretched to the body's height.
object PromoConversationListItemMeasurePolicy : MeasurePolicy {
    /**
     * Measures the body first and then the divider, because the divider's height is only known
     * once the body is measured.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children are read by position: the content lambda must emit the divider first and the
        // body second, and exactly these two.
        val divider = measurables[0]

        // The body gets the width left over after the divider.
        val bodyPlaceable = measurables[1].measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = (constraints.maxWidth - divider.minIntrinsicWidth(constraints.maxHeight)).coerceAtLeast(0),
                minHeight = 0,
            ),
        )
        val contentHeight = bodyPlaceable.height
        // Both min and max height are fixed, which forces the divider to exactly the body's
        // height.
        val dividerPlaceable = divider.measure(
            constraints.copy(minWidth = 0, minHeight = contentHeight, maxHeight = contentHeight),
        )

        val totalWidth = dividerPlaceable.width + bodyPlaceable.width
        return layout(totalWidth, contentHeight) {
            dividerPlaceable.place(0, 0)
            bodyPlaceable.place(dividerPlaceable.width, 0)
        }
    }
}
