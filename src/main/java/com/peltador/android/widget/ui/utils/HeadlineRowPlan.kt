package com.peltador.android.widget.ui.utils

/**
 * Max lines and text size scale for one headline row.
 */
data class HeadlineRowPlan
(val maxLines: Int, val textSizeScale: Float)
