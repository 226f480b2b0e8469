/*
 * Headline text metrics for the widget's size classes. base gives a fixed preset for each size
 * class, and scaled derives a resized copy for a row that needs smaller or larger text. Every
 * preset keeps the default Cheltenham font in bold.
 */
package com.peltador.android.widget.ui.utils

/**
 * Headline text sizing used by [HeadlineLayoutMeasurer].
 */
internal data class HeadlineBitmapStyle(
    val textSizeSp: Float,
    val lineHeightSp: Float,
    val letterSpacingPxAtDesignSize: Float,
    val maxLines: Int,
    val font: WidgetBrandFont = WidgetBrandFont.Cheltenham,
    val isBold: Boolean = true,
) {
    /**
     * Only text size and line height are multiplied. Letter spacing, maxLines, font and weight
     * carry over unchanged. For example, Medium scaled by 0.5 gives 9sp text on a 10.8sp line and
     * still allows 4 lines.
     */
    fun scaled(scale: Float): HeadlineBitmapStyle = copy(
        textSizeSp = textSizeSp * scale,
        lineHeightSp = lineHeightSp * scale,
    )

    companion object {
        private const val SMALL_TEXT_SIZE_SP = 16f
        private const val MEDIUM_TEXT_SIZE_SP = 18f
        private const val LARGE_TEXT_SIZE_SP = 20f
        // Each line height is 1.2 times its text size: 16 gives 19.2, 18 gives 21.6 and 20 gives
        // 24.
        private const val SMALL_LINE_HEIGHT_SP = 19.2f
        private const val MEDIUM_LINE_HEIGHT_SP = 21.6f
        private const val LARGE_LINE_HEIGHT_SP = 24f
        private const val SMALL_LETTER_SPACING_PX = 0.16f
        private const val MEDIUM_LETTER_SPACING_PX = 0.18f
        private const val LARGE_LETTER_SPACING_PX = 0.20f
        // Medium allows 4 lines, Small 8 and Large 24.
        private const val SMALL_MAX_LINES = 8
        private const val MEDIUM_MAX_LINES = 4
        private const val LARGE_MAX_LINES = 24

        // Each size class maps to one preset built from the constants above. The when is an
        // expression, so it covers every WidgetSizeClass.
        fun base(size: WidgetSizeClass): HeadlineBitmapStyle = when (size) {
            WidgetSizeClass.Small -> HeadlineBitmapStyle(
                textSizeSp = SMALL_TEXT_SIZE_SP,
                lineHeightSp = SMALL_LINE_HEIGHT_SP,
                letterSpacingPxAtDesignSize = SMALL_LETTER_SPACING_PX,
                maxLines = SMALL_MAX_LINES,
            )
            WidgetSizeClass.Medium -> HeadlineBitmapStyle(
                textSizeSp = MEDIUM_TEXT_SIZE_SP,
                lineHeightSp = MEDIUM_LINE_HEIGHT_SP,
                letterSpacingPxAtDesignSize = MEDIUM_LETTER_SPACING_PX,
                maxLines = MEDIUM_MAX_LINES,
            )
            WidgetSizeClass.Large -> HeadlineBitmapStyle(
                textSizeSp = LARGE_TEXT_SIZE_SP,
                lineHeightSp = LARGE_LINE_HEIGHT_SP,
                letterSpacingPxAtDesignSize = LARGE_LETTER_SPACING_PX,
                maxLines = LARGE_MAX_LINES,
            )
        }
    }
}
